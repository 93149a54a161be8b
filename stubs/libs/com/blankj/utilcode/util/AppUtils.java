// Stand-in for utilcode's AppUtils, written from this app's calls: installed check (getAppInfo: PackageInfo, null when not
// installed), launch, install an APK, own package info.
package com.blankj.utilcode.util;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

public class AppUtils {
    // The album library's FileProvider (already in the manifest) serves the files and cache dirs the APKs are in.
    private static final String PROVIDER = ".app.file.provider";

    public static void installApp(File apk) {
        if (apk == null || !apk.isFile()) return;
        Intent i = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(Utils.getApp(), Utils.getApp().getPackageName() + PROVIDER, apk);
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        Utils.getApp().startActivity(i.setDataAndType(uri, "application/vnd.android.package-archive"));
    }

    public static boolean isAppDebug() {
        return (Utils.getApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static PackageInfo getAppInfo(String pkg) {
        if (pkg == null || pkg.isEmpty()) return null;
        try {
            return Utils.getApp().getPackageManager().getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppPackageName() { return Utils.getApp().getPackageName(); }

    public static void launchApp(String pkg) {
        Intent launch = IntentUtils.getLaunchAppIntent(pkg);
        if (launch != null) Utils.getApp().startActivity(launch);
    }

    public static String getAppVersionName() {
        PackageInfo p = getAppInfo(getAppPackageName());
        return p == null ? "" : p.versionName;
    }

    public static int getAppVersionCode() {
        PackageInfo p = getAppInfo(getAppPackageName());
        return p == null ? -1 : p.versionCode;
    }
}
