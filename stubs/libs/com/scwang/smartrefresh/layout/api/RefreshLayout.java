// Stand-in for SmartRefreshLayout's RefreshLayout interface, written from this app's calls.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Ends a running refresh. */
    void finishRefresh();
}
