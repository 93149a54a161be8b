// Stand-in for utilcode's StringUtils, written from this app's calls: null-safe empty and equals.
package com.blankj.utilcode.util;

import android.text.TextUtils;

public class StringUtils {
    public static boolean isEmpty(CharSequence s) { return s == null || s.length() == 0; }

    public static boolean equals(CharSequence a, CharSequence b) { return TextUtils.equals(a, b); }
}
