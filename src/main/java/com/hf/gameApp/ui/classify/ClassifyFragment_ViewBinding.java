/*
 * Binds the views of a ClassifyFragment layout to the fragment's fields, wires their clicks, and
 * undoes both on unbind. The constructor looks up each view by id inside the given source view and
 * casts it to the field's type. For clickable views it keeps the view in a private field and
 * attaches a DebouncingOnClickListener that forwards to onViewClicked, toMyCustom or toMessage.
 * unbind runs once after construction: it nulls the fragment's fields, detaches each listener and
 * drops the kept views, so neither side references the other.
 */
package com.hf.gameApp.ui.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.hf.gameApp.R;
import com.hf.gameApp.widget.CustomStatusBarView;

public class ClassifyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound, set by the constructor and cleared by unbind, which treats null here
   * as "already unbound".
   */
  private ClassifyFragment target;

  /**
   * Every view given a click listener is also kept in one of these fields so unbind can remove
   * that listener; views bound without a listener need no such field.
   */
  private View discountTvView;

  private View btTvView;

  private View h5TvView;

  private View menuFlView;

  private View filterRvView;

  private View searchEditTextView;

  private View serviceIvView;

  private View msgFlView;

  @UiThread
  public ClassifyFragment_ViewBinding(final ClassifyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.discount_tv, "field 'discountTv' and method 'onViewClicked'");
    target.discountTv = Utils.castView(view, R.id.discount_tv, "field 'discountTv'", TextView.class);
    discountTvView = view;
    // DebouncingOnClickListener ignores repeat clicks arriving in quick succession; all views
    // routed to onViewClicked share that one method, which receives the clicked view p0 to tell
    // them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_tv, "field 'btTv' and method 'onViewClicked'");
    target.btTv = Utils.castView(view, R.id.bt_tv, "field 'btTv'", TextView.class);
    btTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.h5_tv, "field 'h5Tv' and method 'onViewClicked'");
    target.h5Tv = Utils.castView(view, R.id.h5_tv, "field 'h5Tv'", TextView.class);
    h5TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need no click handler are fetched and cast in one step with
    // findRequiredViewAsType.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // unReadPoint is kept as a plain View, so no cast is made.
    target.unReadPoint = Utils.findRequiredView(source, R.id.view_un_read_point, "field 'unReadPoint'");
    view = Utils.findRequiredView(source, R.id.menu_fl, "field 'menuFl' and method 'onViewClicked'");
    target.menuFl = Utils.castView(view, R.id.menu_fl, "field 'menuFl'", FrameLayout.class);
    menuFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_rv, "field 'filterRv' and method 'onViewClicked'");
    // filterRv is a RecyclerView, but the listener sits on the whole list view and goes to
    // onViewClicked like the text views.
    target.filterRv = Utils.castView(view, R.id.filter_rv, "field 'filterRv'", RecyclerView.class);
    filterRvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLinearLayout = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'titleLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_et, "field 'searchEditText' and method 'onViewClicked'");
    // searchEditText is bound as a TextView, and tapping it is handled as a click rather than as
    // text input.
    target.searchEditText = Utils.castView(view, R.id.search_et, "field 'searchEditText'", TextView.class);
    searchEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_iv, "field 'serviceIv' and method 'toMyCustom'");
    target.serviceIv = Utils.castView(view, R.id.service_iv, "field 'serviceIv'", ImageView.class);
    serviceIvView = view;
    // serviceIv and msgFl each have their own handler, and those handlers take no view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyCustom();
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_fl, "field 'msgFl' and method 'toMessage'");
    target.msgFl = Utils.castView(view, R.id.msg_fl, "field 'msgFl'", FrameLayout.class);
    msgFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMessage();
      }
    });
    target.contentRecyclerView = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'contentRecyclerView'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.gifView = Utils.findRequiredView(source, R.id.status_loading, "field 'gifView'");
    target.customStatusBarView = Utils.findRequiredViewAsType(source, R.id.custom_status_bar_view, "field 'customStatusBarView'", CustomStatusBarView.class);
    target.toolbarLinearLayout = Utils.findRequiredViewAsType(source, R.id.classify_toolbar, "field 'toolbarLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyFragment target = this.target;
    // Checking and clearing this.target before anything else makes a second unbind throw instead
    // of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.discountTv = null;
    target.btTv = null;
    target.h5Tv = null;
    target.swipeLayout = null;
    target.unReadPoint = null;
    target.menuFl = null;
    target.filterRv = null;
    target.titleLinearLayout = null;
    target.searchEditText = null;
    target.serviceIv = null;
    target.msgFl = null;
    target.contentRecyclerView = null;
    target.multipleStatusView = null;
    target.gifView = null;
    target.customStatusBarView = null;
    target.toolbarLinearLayout = null;

    // Each listener is detached before its view reference is dropped, so the view no longer holds
    // the anonymous listener that captures the fragment.
    discountTvView.setOnClickListener(null);
    discountTvView = null;
    btTvView.setOnClickListener(null);
    btTvView = null;
    h5TvView.setOnClickListener(null);
    h5TvView = null;
    menuFlView.setOnClickListener(null);
    menuFlView = null;
    filterRvView.setOnClickListener(null);
    filterRvView = null;
    searchEditTextView.setOnClickListener(null);
    searchEditTextView = null;
    serviceIvView.setOnClickListener(null);
    serviceIvView = null;
    msgFlView.setOnClickListener(null);
    msgFlView = null;
  }
}
