// Stand-in for utilcode's obfuscated ToastUtils (ap): an alias of the real-named stand-in.
package com.blankj.utilcode.util;

public final class ap extends ToastUtils { }
