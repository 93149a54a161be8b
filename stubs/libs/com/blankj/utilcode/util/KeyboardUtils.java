// Stand-in for utilcode's KeyboardUtils, written from this app's calls: show or hide the soft keyboard.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
    public static void showSoftInput(Activity activity) {
        View v = activity.getCurrentFocus();
        if (v == null) v = activity.getWindow().getDecorView();
        v.requestFocus();
        imm().showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(View view) { imm().hideSoftInputFromWindow(view.getWindowToken(), 0); }

    public static void hideSoftInput(Activity activity) {
        View v = activity.getCurrentFocus();
        hideSoftInput(v != null ? v : activity.getWindow().getDecorView());
    }

    private static InputMethodManager imm() {
        return (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
