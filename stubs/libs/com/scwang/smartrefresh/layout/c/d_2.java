// Stand-in for SmartRefreshLayout's OnRefreshListener under its obfuscated name, written from this app's calls.
package com.scwang.smartrefresh.layout.c;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;

public interface d_2 {
    void a_(@NonNull j refreshLayout);
}
