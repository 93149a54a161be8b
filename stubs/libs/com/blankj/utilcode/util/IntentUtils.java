// Stand-in for utilcode's IntentUtils, written from this app's calls: the launch Intent of an installed app, or null.
package com.blankj.utilcode.util;

import android.content.Intent;

public class IntentUtils {
    public static Intent getLaunchAppIntent(String pkg) {
        if (pkg == null || pkg.trim().isEmpty()) return null;
        Intent i = Utils.getApp().getPackageManager().getLaunchIntentForPackage(pkg);
        return i == null ? null : i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
