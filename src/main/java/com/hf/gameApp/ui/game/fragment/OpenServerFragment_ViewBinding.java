/*
 * Copies the open-server fragment's recycler view, placeholder scroll view and refresh layout out
 * of an inflated layout into its fields and clears them on unbind. The fragment checks these
 * fields for null, so its visibility handling behaves safely both before binding and after unbind.
 */
package com.hf.gameApp.ui.game.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hf.gameApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OpenServerFragment_ViewBinding implements Unbinder {
    private OpenServerFragment target;

    @UiThread
    public OpenServerFragment_ViewBinding(OpenServerFragment target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw, naming the field in the
        // message.
        target.rlv_recyclerview = Utils.findRequiredViewAsType(source, R.id.rlv_recyclerview, "field 'rlv_recyclerview'", RecyclerView.class);
        target.nsv_scrollview = Utils.findRequiredViewAsType(source, R.id.nsv_scrollview, "field 'nsv_scrollview'", NestedScrollView.class);
        target.srl_refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srl_refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenServerFragment target = this.target;
        // A repeated unbind throws, so each binding is released at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlv_recyclerview = null;
        target.nsv_scrollview = null;
        target.srl_refreshLayout = null;
    }
}
