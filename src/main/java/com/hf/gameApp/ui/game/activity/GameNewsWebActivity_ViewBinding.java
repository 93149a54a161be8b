/*
 * Binds GameNewsWebActivity's fourteen view fields to its layout and attaches click handlers for
 * the "look game" and title-right views, then releases all of it in unbind. Field views are
 * fetched and cast with findRequiredViewAsType, which throws if an id is absent or of another
 * type. The two clickable views have no fields in the activity. They are kept only here, so unbind
 * can remove their listeners. Construction must finish before unbind, and unbind may run only
 * once.
 */
package com.hf.gameApp.ui.game.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hf.gameApp.R;
import com.hf.gameApp.utils.X5WebView;
import com.hf.gameApp.widget.ObservableScrollView;

public class GameNewsWebActivity_ViewBinding implements Unbinder {
  private GameNewsWebActivity target;

  /**
   * Held only so unbind can detach the listener on the "look game" view.
   */
  private View lookGameView;

  /**
   * Held only so unbind can detach the listener on the title-right view.
   */
  private View titleRightView;

  @UiThread
  public GameNewsWebActivity_ViewBinding(GameNewsWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameNewsWebActivity_ViewBinding(final GameNewsWebActivity target, View source) {
    this.target = target;

    View view;
    target.wv_webview = Utils.findRequiredViewAsType(source, R.id.wv_webview, "field 'wv_webview'", X5WebView.class);
    target.tv_top_author = Utils.findRequiredViewAsType(source, R.id.tv_top_author, "field 'tv_top_author'", TextView.class);
    target.sv_scrollview = Utils.findRequiredViewAsType(source, R.id.sv_scrollview, "field 'sv_scrollview'", ObservableScrollView.class);
    target.tv_top_num = Utils.findRequiredViewAsType(source, R.id.tv_top_num, "field 'tv_top_num'", TextView.class);
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.iv_image_icon = Utils.findRequiredViewAsType(source, R.id.iv_image_top_icon, "field 'iv_image_icon'", ImageView.class);
    target.tv_bottom_score = Utils.findRequiredViewAsType(source, R.id.tv_bottom_score, "field 'tv_bottom_score'", TextView.class);
    target.tv_bottom_title = Utils.findRequiredViewAsType(source, R.id.tv_bottom_title, "field 'tv_bottom_title'", TextView.class);
    target.tv_bottom_author = Utils.findRequiredViewAsType(source, R.id.tv_bottom_author, "field 'tv_bottom_author'", TextView.class);
    target.tv_bottom_content = Utils.findRequiredViewAsType(source, R.id.tv_bottom_content, "field 'tv_bottom_content'", TextView.class);
    target.tv_bottom_assess = Utils.findRequiredViewAsType(source, R.id.tv_bottom_assess, "field 'tv_bottom_assess'", TextView.class);
    target.tv_bottom_time = Utils.findRequiredViewAsType(source, R.id.tv_bottom_time, "field 'tv_bottom_time'", TextView.class);
    target.ll_web_rootview = Utils.findRequiredViewAsType(source, R.id.ll_web_rootview, "field 'll_web_rootview'", LinearLayout.class);
    target.fl_loading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'fl_loading'", FrameLayout.class);
    // The description names only a method because this view is never stored in the activity; a
    // missing id still throws.
    view = Utils.findRequiredView(source, R.id.tv_look_game, "method 'showGameDetail'");
    lookGameView = view;
    // Debouncing drops rapid repeat taps, so a double tap opens HomeGameDetailActivity once and
    // finish runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showGameDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'showGameScore'");
    titleRightView = view;
    // Same debounced forwarding, here to showGameScore, which opens GameScoreActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showGameScore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameNewsWebActivity target = this.target;
    // target serves as the bound flag; nulling it first makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_webview = null;
    target.tv_top_author = null;
    target.sv_scrollview = null;
    target.tv_top_num = null;
    target.tv_top_title = null;
    target.iv_image_icon = null;
    target.tv_bottom_score = null;
    target.tv_bottom_title = null;
    target.tv_bottom_author = null;
    target.tv_bottom_content = null;
    target.tv_bottom_assess = null;
    target.tv_bottom_time = null;
    target.ll_web_rootview = null;
    target.fl_loading = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // listeners that capture the activity.
    lookGameView.setOnClickListener(null);
    lookGameView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
