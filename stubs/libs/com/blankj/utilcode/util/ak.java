// Stand-in for utilcode's obfuscated SizeUtils (ak): an alias of the real-named stand-in.
package com.blankj.utilcode.util;

public final class ak extends SizeUtils { }
