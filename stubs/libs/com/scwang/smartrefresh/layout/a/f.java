// Stand-in for SmartRefreshLayout's RefreshHeader under its obfuscated name, written from this app's calls.
package com.scwang.smartrefresh.layout.a;

public interface f {
}
