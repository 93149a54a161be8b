// Stand-in for utilcode's obfuscated SPUtils (ag): an alias; ag.a() is the same store as SPUtils.getInstance().
package com.blankj.utilcode.util;

public final class ag extends SPUtils {
    private ag() { }
}
