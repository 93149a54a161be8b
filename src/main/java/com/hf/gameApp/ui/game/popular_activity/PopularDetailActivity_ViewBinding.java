/*
 * Generated ButterKnife binder for PopularDetailActivity: the constructor looks up the title,
 * toolbar and X5WebView by id and assigns them to its fields, and unbind nulls them and releases
 * the target.
 */
package com.hf.gameApp.ui.game.popular_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hf.gameApp.R;
import com.hf.gameApp.utils.X5WebView;

public class PopularDetailActivity_ViewBinding implements Unbinder {
  private PopularDetailActivity target;

  @UiThread
  public PopularDetailActivity_ViewBinding(PopularDetailActivity target) {
    // Uses the window's decor view as the root to search when no view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopularDetailActivity_ViewBinding(PopularDetailActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Fails at bind time, naming mX5WebView, if the layout lacks eventdetail_x5 or that view is
    // not an X5WebView.
    target.mX5WebView = Utils.findRequiredViewAsType(source, R.id.eventdetail_x5, "field 'mX5WebView'", X5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopularDetailActivity target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.mX5WebView = null;
  }
}
