/*
 * Looks up colours and drawables by resource id through the application context
 * BaseApplication.application, so callers need no Context of their own.
 */
package com.hf.gameApp.utils;

import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;

import com.hf.gameApp.base.BaseApplication;

public class ResUtils {

    public static int getColor(@ColorRes int id) {
        // ContextCompat keeps the lookup working on API levels that predate Context.getColor.
        return ContextCompat.getColor(BaseApplication.application, id);
    }

    public static Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(BaseApplication.application, id);
    }
}
