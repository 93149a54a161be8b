/*
 * Looks up DetailInfoWebActivity's web view, toolbar and title text by id under a root view,
 * assigns them to its fields, and clears them again in unbind. When no root is given, the activity
 * window's decor view is searched. Unlike the ForgetPasswordActivity binding, it attaches no click
 * listeners, so unbind only sets the fields to null. The target is cleared first, so a second
 * unbind throws IllegalStateException.
 */
package com.hf.gameApp.ui.mine.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hf.gameApp.R;
import com.hf.gameApp.utils.X5WebView;

public class DetailInfoWebActivity_ViewBinding implements Unbinder {
  private DetailInfoWebActivity target;

  @UiThread
  public DetailInfoWebActivity_ViewBinding(DetailInfoWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailInfoWebActivity_ViewBinding(DetailInfoWebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.wb, "field 'webView'", X5WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailInfoWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.toolbar = null;
    target.textView = null;
  }
}
