/*
 * Binds H5GameFragment's six view fields, including the refresh layout, to views found by id under
 * the given root, and unbind sets them back to null. The constructor has to run before the
 * fragment touches those views, including the initEngines setup that already uses the recycler
 * view and status view. Unbind may run only once per binding.
 */
package com.hf.gameApp.ui.mine.my_game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.hf.gameApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class H5GameFragment_ViewBinding implements Unbinder {
  /**
   * Keeps the bound fragment until unbind clears it, which also marks the binding as used up.
   */
  private H5GameFragment target;

  @UiThread
  public H5GameFragment_ViewBinding(H5GameFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mSwipeMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.sry_layout, "field 'mSwipeMenuRecyclerView'", SwipeMenuRecyclerView.class);
    target.totalPhoneSizeTxt = Utils.findRequiredViewAsType(source, R.id.total_phone_size, "field 'totalPhoneSizeTxt'", TextView.class);
    target.mayUseSizeTxt = Utils.findRequiredViewAsType(source, R.id.may_use_size, "field 'mayUseSizeTxt'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5GameFragment target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target and then every field drops the fragment's references to the views of this
    // layout.
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mSwipeMenuRecyclerView = null;
    target.totalPhoneSizeTxt = null;
    target.mayUseSizeTxt = null;
    target.mProgressBar = null;
    target.mMultipleStatusView = null;
  }
}
