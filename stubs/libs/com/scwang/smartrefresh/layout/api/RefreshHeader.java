// Stand-in for SmartRefreshLayout's RefreshHeader: implemented by a View that SmartRefreshLayout shows above its content while pulled down or refreshing. Written from this app's calls.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
