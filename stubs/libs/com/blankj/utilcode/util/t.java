// Stand-in for utilcode's obfuscated IntentUtils (t): an alias of the real-named stand-in.
package com.blankj.utilcode.util;

public final class t extends IntentUtils { }
