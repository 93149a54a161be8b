/*
 * Connects MineFragment's annotated fields and click methods to the views under a given root. The
 * constructor looks up each required view, casts it to the field's type and stores it on the
 * target. It also puts debounced click listeners on four views, which call setting, toClassify,
 * clickLogin and clickRegister. Those four views are kept so unbind can detach their listeners
 * before clearing every field, and unbind may be called only once.
 */
package com.hf.gameApp.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hf.gameApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null marks the binding as already released.
   */
  private MineFragment target;

  private View usernameView;

  private View imgNoRecentPlayView;

  private View clickLoginView;

  private View clickRegisterView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with its quoted description if the id is missing from source, naming the
    // field or method that needed it.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mineUnLoginLayout = Utils.findRequiredView(source, R.id.mine_un_login_layout, "field 'mineUnLoginLayout'");
    target.mineAlreadyLoginLayout = Utils.findRequiredView(source, R.id.mine_already_login_layout, "field 'mineAlreadyLoginLayout'");
    view = Utils.findRequiredView(source, R.id.tv_username, "field 'username' and method 'setting'");
    target.username = Utils.castView(view, R.id.tv_username, "field 'username'", TextView.class);
    usernameView = view;
    // DebouncingOnClickListener ignores taps that arrive too close together, so a quick double tap
    // runs setting only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setting();
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'tvMoney'", TextView.class);
    target.tvMyVoucher = Utils.findRequiredViewAsType(source, R.id.tv_my_voucher, "field 'tvMyVoucher'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_no_recent_play, "field 'imgNoRecentPlay' and method 'toClassify'");
    target.imgNoRecentPlay = Utils.castView(view, R.id.img_no_recent_play, "field 'imgNoRecentPlay'", ImageView.class);
    imgNoRecentPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClassify();
      }
    });
    target.ryRecentPlay = Utils.findRequiredViewAsType(source, R.id.ry_recent_play, "field 'ryRecentPlay'", RecyclerView.class);
    // These two views have click methods but no field, so only the held reference keeps them for
    // unbind.
    view = Utils.findRequiredView(source, R.id.click_login, "method 'clickLogin'");
    clickLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.click_register, "method 'clickRegister'");
    clickRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRegister();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mineUnLoginLayout = null;
    target.mineAlreadyLoginLayout = null;
    target.username = null;
    target.tvMoney = null;
    target.tvMyVoucher = null;
    target.imgNoRecentPlay = null;
    target.ryRecentPlay = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the released fragment.
    usernameView.setOnClickListener(null);
    usernameView = null;
    imgNoRecentPlayView.setOnClickListener(null);
    imgNoRecentPlayView = null;
    clickLoginView.setOnClickListener(null);
    clickLoginView = null;
    clickRegisterView.setOnClickListener(null);
    clickRegisterView = null;
  }
}
