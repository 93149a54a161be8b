// Stand-in for skyward's PermissionHelper: asks for the missing runtime permissions through a headless fragment and
// answers onGranted, onDenied(denied) or onCancel (request interrupted, empty result) from the system's answer.
package com.skyward.android.permission;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {
    private static final String TAG = "skyward.permission";

    public static void request(Activity activity, PermissionCallback callback, String... permissions) {
        List<String> missing = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 23) {
            for (String p : permissions) {
                if (activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        FragmentManager fm = activity.getFragmentManager();
        Fragment old = fm.findFragmentByTag(TAG);
        if (old != null) fm.beginTransaction().remove(old).commitAllowingStateLoss();
        RequestFragment f = new RequestFragment();
        f.callback = callback;
        f.permissions = missing.toArray(new String[0]);
        fm.beginTransaction().add(f, TAG).commitAllowingStateLoss();
    }

    public static class RequestFragment extends Fragment {
        PermissionCallback callback;
        String[] permissions;

        @Override
        public void onCreate(android.os.Bundle state) {
            super.onCreate(state);
            if (permissions == null) getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            else requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] perms, int[] results) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback == null) return;
            if (results.length == 0) {
                callback.onCancel();
                return;
            }
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < results.length; i++) {
                if (results[i] != PackageManager.PERMISSION_GRANTED) denied.add(perms[i]);
            }
            if (denied.isEmpty()) callback.onGranted();
            else callback.onDenied(denied.toArray(new String[0]));
        }
    }
}
