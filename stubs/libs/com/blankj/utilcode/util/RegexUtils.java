// Stand-in for utilcode's RegexUtils, written from this app's calls: a mobile-number check (11 digits starting with 1).
package com.blankj.utilcode.util;

import java.util.regex.Pattern;

public class RegexUtils {
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    public static boolean isMobileSimple(CharSequence input) { return input != null && MOBILE.matcher(input).matches(); }
}
