// Stand-in for utilcode's Utils: holds the Application (init from BaseApplication) and tracks the top Activity.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class Utils {
    private static Application app;
    private static WeakReference<Activity> top = new WeakReference<>(null);

    public static void init(Application application) {
        if (app == application) return;
        app = application;
        top = new WeakReference<>(null);
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { top = new WeakReference<>(a); }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { top = new WeakReference<>(a); }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { if (top.get() == a) top = new WeakReference<>(null); }
        });
    }

    public static Application getApp() {
        if (app == null) throw new IllegalStateException("call Utils.init(Application) first");
        return app;
    }

    static Activity topActivity() {
        Activity a = top.get();
        return a == null || a.isFinishing() ? null : a;
    }
}
