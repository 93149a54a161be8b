/*
 * Binds UnUseFragment's three views by id from the given root and clears them again on unbind.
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

public class UnUseFragment_ViewBinding implements Unbinder {
  private UnUseFragment target;

  @UiThread
  public UnUseFragment_ViewBinding(UnUseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another
    // class, so the layout and the field types must match.
    target.ryview = Utils.findRequiredViewAsType(source, R.id.unuse_ryview, "field 'ryview'", RecyclerView.class);
    target.mSrlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.lay_smartRefresh2, "field 'mSrlRefreshLayout'", SmartRefreshLayout.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnUseFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryview = null;
    target.mSrlRefreshLayout = null;
    target.mMultipleStatusView = null;
  }
}
