// Stand-in for skyward's PermissionCallback, written from this app's calls.
package com.skyward.android.permission;

public interface PermissionCallback {
    void onGranted();

    void onDenied(String[] denied);

    void onCancel();
}
