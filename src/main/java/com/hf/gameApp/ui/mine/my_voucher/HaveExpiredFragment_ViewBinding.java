/*
 * ButterKnife view binding for HaveExpiredFragment. The constructor finds the recycler view, the
 * status view and the refresh layout under source by their ids. It stores each one in the
 * fragment's package-visible field, and findRequiredViewAsType throws if a view is missing or has
 * the wrong type. unbind nulls those fields and drops the target reference.
 */
package com.hf.gameApp.ui.mine.my_voucher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.hf.gameApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HaveExpiredFragment_ViewBinding implements Unbinder {
  private HaveExpiredFragment target;

  @UiThread
  public HaveExpiredFragment_ViewBinding(HaveExpiredFragment target, View source) {
    this.target = target;

    target.ryview = Utils.findRequiredViewAsType(source, R.id.havaexpired_ryview, "field 'ryview'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
    target.mSrlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.lay_smartRefresh, "field 'mSrlRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HaveExpiredFragment target = this.target;
    // Because target is nulled below, a second unbind call fails here rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryview = null;
    target.multipleStatusView = null;
    target.mSrlRefreshLayout = null;
  }
}
