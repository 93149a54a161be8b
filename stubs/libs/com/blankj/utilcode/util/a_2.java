// Stand-in for utilcode's obfuscated ActivityUtils (a_2): an alias of the real-named stand-in.
package com.blankj.utilcode.util;

public final class a_2 extends ActivityUtils { }
