/*
 * Fills PerfectGameActivity's six view fields by id under a source view and routes clicks on
 * fab_add to onViewClicked. unbind nulls the fields, removes that click listener, and may run only
 * once.
 */
package com.hf.gameApp.ui.game.perfect_game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.hf.gameApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PerfectGameActivity_ViewBinding implements Unbinder {
  private PerfectGameActivity target;

  /**
   * Kept so unbind can still remove the click listener after the activity's faBtn field has been
   * nulled.
   */
  private View faBtnView;

  @UiThread
  public PerfectGameActivity_ViewBinding(PerfectGameActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectGameActivity_ViewBinding(final PerfectGameActivity target, View source) {
    this.target = target;

    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sr, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // Found first as a plain View so that the same reference can take the listener and be stored
    // in faBtnView; castView then checks that it is a FloatingActionButton.
    View view = Utils.findRequiredView(source, R.id.fab_add, "field 'faBtn' and method 'onViewClicked'");
    target.faBtn = Utils.castView(view, R.id.fab_add, "field 'faBtn'", FloatingActionButton.class);
    faBtnView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until its reset has been
    // posted back to the main thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.fabLinearLayout = Utils.findRequiredViewAsType(source, R.id.fab_fl, "field 'fabLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectGameActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multipleStatusView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.faBtn = null;
    target.fabLinearLayout = null;

    // Removing the listener drops the anonymous class's reference to the final target captured by
    // the constructor.
    faBtnView.setOnClickListener(null);
    faBtnView = null;
  }
}
