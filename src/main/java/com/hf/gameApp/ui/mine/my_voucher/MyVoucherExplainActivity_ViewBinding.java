/*
 * ButterKnife binding for MyVoucherExplainActivity. The one-argument constructor searches the
 * window's decor view. The other constructor finds the back icon and the web view by id and
 * assigns them to the activity's fields, throwing if either is missing or has the wrong type.
 * unbind nulls both fields and drops the target.
 */
package com.hf.gameApp.ui.mine.my_voucher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hf.gameApp.R;
import com.hf.gameApp.utils.X5WebView;

public class MyVoucherExplainActivity_ViewBinding implements Unbinder {
  private MyVoucherExplainActivity target;

  @UiThread
  public MyVoucherExplainActivity_ViewBinding(MyVoucherExplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVoucherExplainActivity_ViewBinding(MyVoucherExplainActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.cash_explainback, "field 'back'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.cash_explainwebview, "field 'webView'", X5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVoucherExplainActivity target = this.target;
    // The target is nulled right after this check, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.webView = null;
  }
}
