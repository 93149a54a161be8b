// Stand-in for SmartRefreshLayout's RefreshLayout interface, written from this app's calls.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.a.j;

public interface RefreshLayout extends j {
    /** Ends a running refresh. */
    void o();
}
