/*
 * Binds an OpenServiceItemFragment's list, refresh layout and status view from its root view into
 * the fragment's fields, and clears them on unbind. Each lookup is required, so a layout missing
 * rv, swipeLayout or multipleStatusView, or holding another view type there, throws at binding
 * time.
 */
package com.hf.gameApp.ui.open_service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.hf.gameApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OpenServiceItemFragment_ViewBinding implements Unbinder {
  private OpenServiceItemFragment target;

  @UiThread
  public OpenServiceItemFragment_ViewBinding(OpenServiceItemFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenServiceItemFragment target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.multipleStatusView = null;
  }
}
