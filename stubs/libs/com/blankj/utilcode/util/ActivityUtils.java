// Stand-in for utilcode's ActivityUtils, written from this app's calls: starts from the top Activity, else from the app with NEW_TASK.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityUtils {
    public static void startActivity(Class<?> cls) { a(null, cls); }

    public static void startActivity(Bundle extras, Class<?> cls) { a(extras, cls); }

    public static void startActivity(Intent intent) { a(intent); }

    public static void startActivityForResult(Activity activity, Class<?> cls, int requestCode) { a(activity, cls, requestCode); }

    public static void a(Class<?> cls) { a(null, cls); }

    public static void a(Bundle extras, Class<?> cls) {
        Intent i = new Intent(context(), cls);
        if (extras != null) i.putExtras(extras);
        a(i);
    }

    public static void a(Intent intent) {
        Context c = context();
        if (!(c instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(intent);
    }

    public static void a(Activity activity, Class<?> cls, int requestCode) {
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
    }

    private static Context context() {
        Activity a = Utils.topActivity();
        return a != null ? a : Utils.getApp();
    }
}
