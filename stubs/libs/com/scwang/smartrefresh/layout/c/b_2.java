// Stand-in for SmartRefreshLayout's OnLoadMoreListener under its obfuscated name, written from this app's calls.
package com.scwang.smartrefresh.layout.c;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;

public interface b_2 {
    void a(@NonNull j refreshLayout);
}
