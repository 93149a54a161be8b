/*
 * Binds DownloadingFragment's five view fields to views found by id under the given root, and
 * unbind sets them back to null. The constructor has to run before the fragment touches those
 * views, and unbind may run only once per binding.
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
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Keeps the bound fragment until unbind clears it, which also marks the binding as used up.
 */
public class DownloadingFragment_ViewBinding implements Unbinder {
  private DownloadingFragment target;

  @UiThread
  public DownloadingFragment_ViewBinding(DownloadingFragment target, View source) {
    this.target = target;

    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
    target.mSwipeMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.sry_layout, "field 'mSwipeMenuRecyclerView'", SwipeMenuRecyclerView.class);
    target.totalPhoneSizeTxt = Utils.findRequiredViewAsType(source, R.id.total_phone_size, "field 'totalPhoneSizeTxt'", TextView.class);
    target.mayUseSizeTxt = Utils.findRequiredViewAsType(source, R.id.may_use_size, "field 'mayUseSizeTxt'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadingFragment target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target and then every field drops the fragment's references to the views of this
    // layout.
    this.target = null;

    target.mMultipleStatusView = null;
    target.mSwipeMenuRecyclerView = null;
    target.totalPhoneSizeTxt = null;
    target.mayUseSizeTxt = null;
    target.mProgressBar = null;
  }
}
