// Stand-in for utilcode's obfuscated NetworkUtils (x): an alias of the real-named stand-in.
package com.blankj.utilcode.util;

public final class x extends NetworkUtils { }
