package com.hf.gameApp.utils;

import com.hf.gameApp.base.BaseApplication;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class CommonUtils {

    /**
     * True for null, an empty CharSequence/Collection/Map or a zero-length array.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) return true;
        if (obj instanceof CharSequence) return ((CharSequence) obj).length() == 0;
        if (obj instanceof Collection) return ((Collection) obj).isEmpty();
        if (obj instanceof Map) return ((Map) obj).isEmpty();
        return obj.getClass().isArray() && Array.getLength(obj) == 0;
    }

    public static int dp2px(float dp) {
        return (int) (dp * BaseApplication.application.getResources().getDisplayMetrics().density + 0.5f);
    }
}
