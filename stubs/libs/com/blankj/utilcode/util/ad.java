// Stand-in for utilcode's obfuscated RegexUtils (ad): an alias of the real-named stand-in.
package com.blankj.utilcode.util;

public final class ad extends RegexUtils { }
