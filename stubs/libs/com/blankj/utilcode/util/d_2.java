// Stand-in for utilcode's obfuscated BarUtils (d_2): an alias of the real-named stand-in.
package com.blankj.utilcode.util;

public final class d_2 extends BarUtils { }
