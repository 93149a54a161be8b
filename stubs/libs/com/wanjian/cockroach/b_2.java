// Stand-in for cockroach's obfuscated Cockroach (b_2): install hands uncaught exceptions of every thread to the
// app's handler instead of ending the process; a() uninstalls. (The main looper is left to its host.)
package com.wanjian.cockroach;

public final class b_2 {
    private static Thread.UncaughtExceptionHandler previous;
    private static boolean installed;

    public static synchronized void a(Thread.UncaughtExceptionHandler handler) {
        if (installed) return;
        installed = true;
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    public static synchronized void a() {
        if (!installed) return;
        installed = false;
        Thread.setDefaultUncaughtExceptionHandler(previous);
    }
}
