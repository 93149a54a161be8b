// Stand-in for utilcode's ActivityUtils, written from this app's calls: starts from the top Activity, else from the app with NEW_TASK.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityUtils {
    public static void startActivity(Class<?> cls) { startActivity(null, cls); }

    public static void startActivity(Bundle extras, Class<?> cls) {
        Intent i = new Intent(context(), cls);
        if (extras != null) i.putExtras(extras);
        startActivity(i);
    }

    public static void startActivity(Intent intent) {
        Context c = context();
        if (!(c instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
    }

    private static Context context() {
        Activity a = Utils.topActivity();
        return a != null ? a : Utils.getApp();
    }
}
