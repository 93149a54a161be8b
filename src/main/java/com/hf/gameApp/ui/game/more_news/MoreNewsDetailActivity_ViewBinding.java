/*
 * Fills MoreNewsDetailActivity's toolbar title, toolbar and web view fields with the views found
 * by id under a source view, and nulls them in unbind.
 */
package com.hf.gameApp.ui.game.more_news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hf.gameApp.R;
import com.hf.gameApp.utils.X5WebView;

public class MoreNewsDetailActivity_ViewBinding implements Unbinder {
  private MoreNewsDetailActivity target;

  @UiThread
  public MoreNewsDetailActivity_ViewBinding(MoreNewsDetailActivity target) {
    // Uses the window's decor view as the search root, so setLayout must already have set the
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreNewsDetailActivity_ViewBinding(MoreNewsDetailActivity target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // Throws if the x5_web_view id is missing or the view found there is not an X5WebView.
    target.mX5WebView = Utils.findRequiredViewAsType(source, R.id.x5_web_view, "field 'mX5WebView'", X5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreNewsDetailActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently re-nulling
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mX5WebView = null;
  }
}
