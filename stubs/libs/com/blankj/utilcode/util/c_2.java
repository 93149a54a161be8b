// Stand-in for utilcode's obfuscated AppUtils (c_2): an alias of the real-named stand-in.
package com.blankj.utilcode.util;

public final class c_2 extends AppUtils { }
