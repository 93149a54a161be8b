// Stand-in for utilcode's obfuscated StringUtils (am): an alias of the real-named stand-in.
package com.blankj.utilcode.util;

public final class am extends StringUtils { }
