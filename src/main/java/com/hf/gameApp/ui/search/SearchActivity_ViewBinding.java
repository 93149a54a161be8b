/*
 * Binds the search screen's views into SearchActivity fields and sends clicks on four of them to
 * the activity's one onViewClicked handler, and unbind undoes both. The two-argument constructor
 * does all lookups against a root view, and the one-argument form uses the window's decor view as
 * that root, so the content view must already be set. The clickable views are also kept in this
 * object's own fields, so unbind can remove their listeners after the activity's references are
 * cleared. Unbinding a second time throws, because the first call clears target.
 */
package com.hf.gameApp.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.hf.gameApp.R;
import com.hf.gameApp.widget.SearchEditText;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * These four fields keep the views that carry a click listener, so unbind can detach them; views
   * without a listener are not kept here.
   */
  private View exitView;
  private View searchView;
  private View imgDeleteRecordView;
  private View tvDeleteRecordView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // The decor view is the window's top-level view, so every id in the activity's layout is below
    // it; any required id that is missing makes its lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View view) {
    this.target = target;

    // clickView is reused for each clickable view: it is found first as a plain View, so the same
    // object gets the listener and is cast into the typed field.
    View clickView;
    target.searchMoreRly = Utils.findRequiredViewAsType(view, R.id.search_more_rly, "field 'searchMoreRly'", RelativeLayout.class);
    target.searchAllsearchLly = Utils.findRequiredViewAsType(view, R.id.search_allsearch_lly, "field 'searchAllsearchLly'", LinearLayout.class);
    target.searchHotsignLly = Utils.findRequiredViewAsType(view, R.id.search_hotsign_lly, "field 'searchHotsignLly'", LinearLayout.class);
    target.searchHistoryLly = Utils.findRequiredViewAsType(view, R.id.search_history_lly, "field 'searchHistoryLly'", LinearLayout.class);
    target.activitySearchLly = Utils.findRequiredViewAsType(view, R.id.activity_search_lly, "field 'activitySearchLly'", LinearLayout.class);
    // The message names both the field and the handler, so a missing id reports what needed the
    // view.
    clickView = Utils.findRequiredView(view, R.id.exit_fl, "field 'exitFl' and method 'onViewClicked'");
    target.exitFl = Utils.castView(clickView, R.id.exit_fl, "field 'exitFl'", FrameLayout.class);
    exitView = clickView;
    // The debouncing base class passes a click on to doClick only when no other click has just
    // been taken, so a fast double tap calls the handler once.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call this same handler, so onViewClicked must tell them apart
        // by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.searchEt = Utils.findRequiredViewAsType(view, R.id.search_et, "field 'searchEt'", SearchEditText.class);
    clickView = Utils.findRequiredView(view, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(clickView, R.id.search_tv, "field 'searchTv'", TextView.class);
    searchView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hotSearchRv = Utils.findRequiredViewAsType(view, R.id.hotSearch_rv, "field 'hotSearchRv'", RecyclerView.class);
    target.hotSignRv = Utils.findRequiredViewAsType(view, R.id.hotsign_rv, "field 'hotSignRv'", RecyclerView.class);
    target.txtRecord = Utils.findRequiredViewAsType(view, R.id.txtRecord, "field 'txtRecord'", TextView.class);
    clickView = Utils.findRequiredView(view, R.id.imgDeleteRecord, "field 'imgDeleteRecord' and method 'onViewClicked'");
    target.imgDeleteRecord = Utils.castView(clickView, R.id.imgDeleteRecord, "field 'imgDeleteRecord'", ImageView.class);
    imgDeleteRecordView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.tvDeleteRecord, "field 'tvDeleteRecord' and method 'onViewClicked'");
    target.tvDeleteRecord = Utils.castView(clickView, R.id.tvDeleteRecord, "field 'tvDeleteRecord'", TextView.class);
    tvDeleteRecordView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.historyRv = Utils.findRequiredViewAsType(view, R.id.history_rv, "field 'historyRv'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(view, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.searchGameRv = Utils.findRequiredViewAsType(view, R.id.searchGameRv, "field 'searchGameRv'", RecyclerView.class);
    target.initialContent = Utils.findRequiredViewAsType(view, R.id.initialContent, "field 'initialContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind see null and
    // throw.
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchMoreRly = null;
    target.searchAllsearchLly = null;
    target.searchHotsignLly = null;
    target.searchHistoryLly = null;
    target.activitySearchLly = null;
    target.exitFl = null;
    target.searchEt = null;
    target.searchTv = null;
    target.hotSearchRv = null;
    target.hotSignRv = null;
    target.txtRecord = null;
    target.imgDeleteRecord = null;
    target.tvDeleteRecord = null;
    target.historyRv = null;
    target.multipleStatusView = null;
    target.searchGameRv = null;
    target.initialContent = null;

    // The anonymous listeners capture target, so each one is removed from its view before the
    // stored reference is dropped.
    exitView.setOnClickListener(null);
    exitView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    imgDeleteRecordView.setOnClickListener(null);
    imgDeleteRecordView = null;
    tvDeleteRecordView.setOnClickListener(null);
    tvDeleteRecordView = null;
  }
}
