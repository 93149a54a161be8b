/*
 * Fills HomeTopItemActivity's four annotated view fields by id, searching the window's decor view
 * unless a root view is given, and unbind clears them again. Each lookup throws if the id is
 * absent or the view has the wrong type, and the error message names the field. description and
 * icon are not bound here, because the activity takes them from its list header.
 */
package com.hf.gameApp.ui.game.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.hf.gameApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeTopItemActivity_ViewBinding implements Unbinder {
  private HomeTopItemActivity target;

  @UiThread
  public HomeTopItemActivity_ViewBinding(HomeTopItemActivity target) {
    // The one-argument form searches the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeTopItemActivity_ViewBinding(HomeTopItemActivity target, View source) {
    this.target = target;

    target.rl_recyclerview = Utils.findRequiredViewAsType(source, R.id.rl_recyclerview, "field 'rl_recyclerview'", RecyclerView.class);
    target.tv_txttitle = Utils.findRequiredViewAsType(source, R.id.tv_txttitle, "field 'tv_txttitle'", TextView.class);
    target.srl_refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srl_refreshLayout'", SmartRefreshLayout.class);
    target.multiple_status_view = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multiple_status_view'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTopItemActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_recyclerview = null;
    target.tv_txttitle = null;
    target.srl_refreshLayout = null;
    target.multiple_status_view = null;
  }
}
