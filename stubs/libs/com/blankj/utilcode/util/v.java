// Stand-in for utilcode's obfuscated LogUtils (v): an alias of the real-named stand-in.
package com.blankj.utilcode.util;

public final class v extends LogUtils { }
