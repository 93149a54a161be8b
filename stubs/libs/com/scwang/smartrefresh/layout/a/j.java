// Stand-in for SmartRefreshLayout's RefreshLayout under its obfuscated name, written from this app's calls.
package com.scwang.smartrefresh.layout.a;

public interface j {
}
