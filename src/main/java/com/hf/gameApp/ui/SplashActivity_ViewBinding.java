/*
 * Binds the splash layout's ad image, skip area and both countdown labels into SplashActivity's
 * annotated fields by view id, and clears those fields on unbind.
 */
package com.hf.gameApp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hf.gameApp.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window's decor view as the root in which the ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the view is missing or has another
    // type.
    target.ivAdImg = Utils.findRequiredViewAsType(source, R.id.iv_ad_img, "field 'ivAdImg'", ImageView.class);
    target.rlTimeOut = Utils.findRequiredViewAsType(source, R.id.rl_time_out, "field 'rlTimeOut'", RelativeLayout.class);
    target.tvTimeOut = Utils.findRequiredViewAsType(source, R.id.tv_time_out, "field 'tvTimeOut'", TextView.class);
    target.tvTimeOutUp = Utils.findRequiredViewAsType(source, R.id.tv_time_out_up, "field 'tvTimeOutUp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // Unbinding a second time throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdImg = null;
    target.rlTimeOut = null;
    target.tvTimeOut = null;
    target.tvTimeOutUp = null;
  }
}
