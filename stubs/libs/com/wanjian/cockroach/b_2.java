// Stand-in for cockroach's obfuscated Cockroach (b_2): install catches uncaught exceptions (and keeps the main looper alive), a() uninstalls.
package com.wanjian.cockroach;

import android.os.Handler;
import android.os.Looper;

public final class b_2 {
    private static Thread.UncaughtExceptionHandler previous;
    private static boolean installed;

    private static final class Quit extends RuntimeException { }

    // Install: exceptions of any thread (main included) go to handler instead of ending the process.
    public static synchronized void a(final Thread.UncaughtExceptionHandler handler) {
        if (installed) return;
        installed = true;
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(handler);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        Looper.loop();
                    } catch (Quit q) {
                        return;
                    } catch (Throwable e) {
                        handler.uncaughtException(Looper.getMainLooper().getThread(), e);
                    }
                }
            }
        });
    }

    public static synchronized void a() {
        if (!installed) return;
        installed = false;
        Thread.setDefaultUncaughtExceptionHandler(previous);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() { throw new Quit(); }
        });
    }
}
