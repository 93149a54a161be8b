/*
 * Connects RecyclerViewHistory's seven view fields to the views in its layout and later
 * disconnects them. The one-argument constructor searches from the window's decor view, so every
 * id must exist in the activity's set content. The two-argument form accepts any root view. Each
 * lookup throws, naming the field, when an id is missing or the view has a different type.
 */
package com.hf.gameApp.ui.mine.my_wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.hf.gameApp.R;
import com.hf.gameApp.widget.DropDownMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RechargeHistoryActivity_ViewBinding implements Unbinder {
  private RechargeHistoryActivity target;

  @UiThread
  public RechargeHistoryActivity_ViewBinding(RechargeHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeHistoryActivity_ViewBinding(RechargeHistoryActivity target, View source) {
    this.target = target;

    // Lookups run inside the constructor, so the content view must already be set when the binding
    // is created.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.dropDownContentView = Utils.findRequiredViewAsType(source, R.id.dropDownContentView, "field 'dropDownContentView'", FrameLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.ryHistory = Utils.findRequiredViewAsType(source, R.id.ry_history, "field 'ryHistory'", RecyclerView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeHistoryActivity target = this.target;
    // target is cleared before the fields are, so a second unbind throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.dropDownMenu = null;
    target.dropDownContentView = null;
    target.mSmartRefreshLayout = null;
    target.ryHistory = null;
    target.mMultipleStatusView = null;
  }
}
