// Stand-in for utilcode's ToastUtils, written from this app's calls: short toasts, shown on the main thread from any thread.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.widget.Toast;

public class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShort(final CharSequence text) {
        Runnable show = new Runnable() {
            @Override
            public void run() { Toast.makeText(Utils.getApp(), text == null ? "null" : text, Toast.LENGTH_SHORT).show(); }
        };
        // Each call makes a new toast and leaves any earlier one showing, unlike utilcode, which
        // cancels the previous toast first.
        if (Looper.myLooper() == Looper.getMainLooper()) show.run(); else MAIN.post(show);
    }

    public static void showShort(@StringRes int res) { showShort(Utils.getApp().getText(res)); }
}
