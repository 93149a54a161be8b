/*
 * Binds LeaderBoardActivity's four annotated view fields to their views by id, and clears them
 * again on unbind. The constructor looks up each id under the given root and fails when a view is
 * missing or has another type. unbind may run only once: it nulls target, so a second call throws.
 */
package com.hf.gameApp.ui.game.leader_board;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.hf.gameApp.R;

public class LeaderBoardActivity_ViewBinding implements Unbinder {
    private LeaderBoardActivity target;

    @UiThread
    public LeaderBoardActivity_ViewBinding(LeaderBoardActivity target) {
        // The one-argument form searches the activity's whole window, starting from its decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LeaderBoardActivity_ViewBinding(LeaderBoardActivity target, View source) {
        this.target = target;

        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeaderBoardActivity target = this.target;
        // Guards against a second unbind after target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarTitle = null;
        target.mToolbar = null;
        target.mSlidingTabLayout = null;
        target.mViewPager = null;
    }
}
