/*
 * Wires CustomerServiceActivity to its layout: it fills the web view field and sends clicks on
 * three views to back, toFeedback and toQQService. It keeps the clicked views in fields so that
 * unbind can remove their listeners and clear every reference. unbind is meant to be called once
 * per binding.
 */
package com.hf.gameApp.ui.mine.customer_service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hf.gameApp.R;
import com.hf.gameApp.utils.X5WebView;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  private CustomerServiceActivity target;

  private View view2131296328;

  private View view2131296484;

  private View view2131296565;

  @UiThread
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type; the quoted
    // text only names the member in that error.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wb_my_customer, "field 'mWebView'", X5WebView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131296328 = view;
    // DebouncingOnClickListener drops extra taps that arrive while an earlier click is still being
    // dispatched, so a double tap does not run back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "method 'toFeedback'");
    view2131296484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_service_qq, "method 'toQQService'");
    view2131296565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toQQService();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServiceActivity target = this.target;
    // target is set to null on the first call, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    // Each listener is removed before its field is nulled, so the views no longer hold the
    // anonymous listeners that capture the activity.
    view2131296328.setOnClickListener(null);
    view2131296328 = null;
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
    view2131296565.setOnClickListener(null);
    view2131296565 = null;
  }
}
