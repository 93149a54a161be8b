/*
 * Binds GameNewsDetailActivity's toolbar title, toolbar and web view fields to layout views and
 * releases them in unbind. Lookups go through findRequiredViewAsType, which fails when an id is
 * absent or the view has another type. The one-argument form searches the activity's decor view,
 * so the content view must be set first. unbind clears target before anything else, so a second
 * call throws rather than running again.
 */
package com.hf.gameApp.ui.game.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hf.gameApp.R;
import com.hf.gameApp.utils.X5WebView;

public class GameNewsDetailActivity_ViewBinding implements Unbinder {
  private GameNewsDetailActivity target;

  @UiThread
  public GameNewsDetailActivity_ViewBinding(GameNewsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameNewsDetailActivity_ViewBinding(GameNewsDetailActivity target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mX5WebView = Utils.findRequiredViewAsType(source, R.id.x5_web_view, "field 'mX5WebView'", X5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameNewsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mX5WebView = null;
  }
}
