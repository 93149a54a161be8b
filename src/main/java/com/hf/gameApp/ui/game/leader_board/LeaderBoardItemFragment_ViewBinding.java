/*
 * Binds LeaderBoardItemFragment's four annotated views inside the given root view and wires the
 * back-to-top button's click to onViewClicked. The button's view is kept in fabView so that unbind
 * can detach its listener after it has nulled the fragment's fields. unbind may run only once: a
 * second call finds target null and throws.
 */
package com.hf.gameApp.ui.game.leader_board;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.hf.gameApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LeaderBoardItemFragment_ViewBinding implements Unbinder {
    private LeaderBoardItemFragment target;

    private View fabView;

    @UiThread
    public LeaderBoardItemFragment_ViewBinding(LeaderBoardItemFragment target, View source) {
        this.target = target;

        target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSrlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'mSrlRefreshLayout'", SmartRefreshLayout.class);
        // The button is looked up once as a plain View and then cast, so the same view object both
        // fills the field and holds the listener.
        View view = Utils.findRequiredView(source, R.id.fab_add, "field 'fabAdd' and method 'onViewClicked'");
        target.fabAdd = Utils.castView(view, R.id.fab_add, "field 'fabAdd'", FloatingActionButton.class);
        fabView = view;
        // DebouncingOnClickListener collapses rapid repeated clicks into one call to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LeaderBoardItemFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMultipleStatusView = null;
        target.mRecyclerView = null;
        target.mSrlRefreshLayout = null;
        target.fabAdd = null;

        // Removing the listener drops the button's reference to the fragment through the click
        // callback.
        fabView.setOnClickListener(null);
        fabView = null;
    }
}
