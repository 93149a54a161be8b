// Stand-in for SmartRefreshLayout's SimpleMultiPurposeListener under its obfuscated name, written from this app's calls.
package com.scwang.smartrefresh.layout.c;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.f;
import com.scwang.smartrefresh.layout.a.j;

/** Refresh and load-more listener that also hears when the header has finished a refresh. */
public class g implements d_2, b_2 {
    @Override
    public void a_(@NonNull j refreshLayout) {
    }

    @Override
    public void a(@NonNull j refreshLayout) {
    }

    /** Called after a refresh has finished; header is null for the built-in header. */
    public void a(f header, boolean success) {
    }
}
