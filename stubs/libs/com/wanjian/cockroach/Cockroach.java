// Stand-in for cockroach's Cockroach: install hands uncaught exceptions of every thread to the
// app's handler instead of ending the process; uninstall() undoes it. (The main looper is left to its host.)
package com.wanjian.cockroach;

public final class Cockroach {
    private static Thread.UncaughtExceptionHandler previous;
    private static boolean installed;

    /**
     * Takes a plain Thread.UncaughtExceptionHandler, where the library's install takes its own
     * Cockroach.ExceptionHandler.
     */
    public static synchronized void install(Thread.UncaughtExceptionHandler handler) {
        if (installed) return;
        installed = true;
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    public static synchronized void uninstall() {
        if (!installed) return;
        installed = false;
        Thread.setDefaultUncaughtExceptionHandler(previous);
    }
}
