// Stand-in for utilcode's obfuscated ThreadUtils (an): an alias of the real-named stand-in.
package com.blankj.utilcode.util;

public final class an extends ThreadUtils { }
