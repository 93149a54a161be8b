// Stand-in for utilcode's obfuscated TimeUtils (ao): an alias of the real-named stand-in.
package com.blankj.utilcode.util;

public final class ao extends TimeUtils { }
