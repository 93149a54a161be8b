/*
 * Binds the three required views of NoticeFragment's layout into the fragment's fields: a
 * RecyclerView, a SwipeRefreshLayout and a MultipleStatusView. The constructor looks each id up
 * under the given source view, and ButterKnife's findRequiredViewAsType throws if a view is
 * missing or has the wrong type. unbind sets those fields back to null and may run only once.
 */
package com.hf.gameApp.ui.mine.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.hf.gameApp.R;

public class NoticeFragment_ViewBinding implements Unbinder {
  private NoticeFragment target;

  @UiThread
  public NoticeFragment_ViewBinding(NoticeFragment target, View source) {
    this.target = target;

    target.ryNotice = Utils.findRequiredViewAsType(source, R.id.ry_notice, "field 'ryNotice'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeFragment target = this.target;
    // A second unbind fails loudly rather than doing nothing, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryNotice = null;
    target.swipeLayout = null;
    target.mMultipleStatusView = null;
  }
}
