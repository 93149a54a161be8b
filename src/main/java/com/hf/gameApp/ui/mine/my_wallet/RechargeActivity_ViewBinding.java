/*
 * Binds RechargeActivity's toolbar, title, preset grid, amount field, clear icon and payment radio
 * group by id, and sends recharge-button clicks to pay(); unbind undoes both.
 */
package com.hf.gameApp.ui.mine.my_wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hf.gameApp.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * Held only so unbind can detach the click listener from the recharge button.
   */
  private View rechargeView;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // The one-argument form searches the window's decor view, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another class, so the layout must
    // declare all six with matching types.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
    target.selectMoneyRy = Utils.findRequiredViewAsType(source, R.id.select_money_ry, "field 'selectMoneyRy'", RecyclerView.class);
    target.rechargeMoneyEdt = Utils.findRequiredViewAsType(source, R.id.input_recharge_money, "field 'rechargeMoneyEdt'", EditText.class);
    target.clearImg = Utils.findRequiredViewAsType(source, R.id.clear_img, "field 'clearImg'", ImageView.class);
    target.rGroupPay = Utils.findRequiredViewAsType(source, R.id.rGroupPay, "field 'rGroupPay'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'pay'");
    rechargeView = view;
    // Debounced, so a quick second tap does not call pay() again before the first click is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // target is nulled on the first unbind, so calling it again throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.selectMoneyRy = null;
    target.rechargeMoneyEdt = null;
    target.clearImg = null;
    target.rGroupPay = null;

    rechargeView.setOnClickListener(null);
    rechargeView = null;
  }
}
