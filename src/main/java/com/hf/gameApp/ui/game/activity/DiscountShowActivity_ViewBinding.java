/*
 * Binds DiscountShowActivity's back button and web view fields to views in its layout and clears
 * them on unbind. The one-argument constructor uses the window's decor view as the search root, so
 * the content view must already be set. Each lookup throws if the id is missing or the view has a
 * different type. unbind may run only once.
 */
package com.hf.gameApp.ui.game.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hf.gameApp.R;
import com.hf.gameApp.utils.X5WebView;

public class DiscountShowActivity_ViewBinding implements Unbinder {
  private DiscountShowActivity target;

  @UiThread
  public DiscountShowActivity_ViewBinding(DiscountShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountShowActivity_ViewBinding(DiscountShowActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.cash_explainback, "field 'back'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.cash_explainwebview, "field 'webView'", X5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountShowActivity target = this.target;
    // target doubles as the "still bound" flag, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.webView = null;
  }
}
