/*
 * ButterKnife view binding for HaveUsedFragment. The constructor finds the recycler view, the
 * refresh layout and the status view under source by their ids and assigns them to the fragment's
 * package-visible fields. findRequiredViewAsType throws when an id is missing or the view has
 * another type. unbind nulls the fields and the stored target.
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

public class HaveUsedFragment_ViewBinding implements Unbinder {
  private HaveUsedFragment target;

  @UiThread
  public HaveUsedFragment_ViewBinding(HaveUsedFragment target, View source) {
    this.target = target;

    target.ryview = Utils.findRequiredViewAsType(source, R.id.havabeen_usedryview, "field 'ryview'", RecyclerView.class);
    target.mSrlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.lay_smartRefresh1, "field 'mSrlRefreshLayout'", SmartRefreshLayout.class);
    target.multipleStatusViewUsed = Utils.findRequiredViewAsType(source, R.id.multiple_status_view_used, "field 'multipleStatusViewUsed'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HaveUsedFragment target = this.target;
    // Because target is nulled below, calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryview = null;
    target.mSrlRefreshLayout = null;
    target.multipleStatusViewUsed = null;
  }
}
