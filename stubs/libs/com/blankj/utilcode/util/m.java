// Stand-in for utilcode's obfuscated DeviceUtils (m): an alias of the real-named stand-in.
package com.blankj.utilcode.util;

public final class m extends DeviceUtils { }
