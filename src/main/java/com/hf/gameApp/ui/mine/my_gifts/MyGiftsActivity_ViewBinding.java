/*
 * Connects MyGiftsActivity's five bound fields to their views by id under a root view, casting
 * each one to the field's type, and clears them again on unbind. Unlike the detail screen's
 * binding, it sets no click listeners; the activity wires its own.
 */
package com.hf.gameApp.ui.mine.my_gifts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.hf.gameApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyGiftsActivity_ViewBinding implements Unbinder {
  private MyGiftsActivity target;

  @UiThread
  public MyGiftsActivity_ViewBinding(MyGiftsActivity target) {
    // Searches the whole window content through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGiftsActivity_ViewBinding(MyGiftsActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
    target.ryGiftWithGame = Utils.findRequiredViewAsType(source, R.id.ry_gift_with_game, "field 'ryGiftWithGame'", RecyclerView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGiftsActivity target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mMultipleStatusView = null;
    target.ryGiftWithGame = null;
    target.srlRefreshLayout = null;
  }
}
