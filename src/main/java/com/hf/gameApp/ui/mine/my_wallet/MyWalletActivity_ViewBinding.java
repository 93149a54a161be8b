/*
 * Binds MyWalletActivity's balance text and wires the back, detail and recharge buttons to its
 * back, detail and toRecharge methods; unbind undoes all of it.
 */
package com.hf.gameApp.ui.mine.my_wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hf.gameApp.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View backView;

  private View detailView;

  private View rechargeView;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // With no root given, views are found through the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.money, "field 'moneyTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    // DebouncingOnClickListener ignores further clicks on bound views until the main thread has
    // handled the first, so a quick double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.detail, "method 'detail'");
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.detail();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'toRecharge'");
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toRecharge();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyTxt = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released activity.
    backView.setOnClickListener(null);
    backView = null;
    detailView.setOnClickListener(null);
    detailView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
  }
}
