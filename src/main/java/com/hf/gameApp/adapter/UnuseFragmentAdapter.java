/*
 * Adds nothing to HavebeenusedFragmentaAdapter; it only passes the caller's layout and raw-typed
 * list on to that constructor.
 */
package com.hf.gameApp.adapter;

import android.support.annotation.Nullable;

import java.util.List;

/**
 * Unused coupons: the same UnuseFragmentBean.DataBean row as the used list, bound the same way.
 */
public class UnuseFragmentAdapter extends HavebeenusedFragmentaAdapter {
    public UnuseFragmentAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }
}
