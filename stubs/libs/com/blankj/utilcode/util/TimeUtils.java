// Stand-in for utilcode's TimeUtils, written from this app's calls: millis formatted with the given format.
package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.util.Date;

public class TimeUtils {
    public static String millis2String(long millis, DateFormat format) { return format.format(new Date(millis)); }
}
