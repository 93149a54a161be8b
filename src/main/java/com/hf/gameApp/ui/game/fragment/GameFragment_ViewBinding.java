/*
 * Looks up GameFragment's views in the inflated layout and assigns them to its fields. It also
 * wires debounced clicks on the search box, service icon and message frame to the fragment's
 * handlers. unbind reverses all of this and may run only once.
 */
package com.hf.gameApp.ui.game.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.hf.gameApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ViewBinding for GameFragment
 */
public class GameFragment_ViewBinding implements Unbinder {
  private GameFragment target;
  private View viewSearchEt;
  private View viewServiceIv;
  private View viewMsgFl;

  /**
   * ViewBinding for GameFragment
   */
  @UiThread
  public GameFragment_ViewBinding(final GameFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using this description, if the id is missing from the layout, so
    // the layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.search_et, "field 'search_et' and method 'postOnclick'");
    target.search_et = Utils.castView(view, R.id.search_et,"field 'search_et'", TextView.class);
    viewSearchEt = view;
    // DebouncingOnClickListener drops clicks that arrive before the pending one is handled, so a
    // double tap opens a single screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postOnclick();
      }
    });
    target.unReadPoint = Utils.findRequiredView(source, R.id.view_un_read_point, "field 'unReadPoint'");
    target.rlv_recyclerview = Utils.findRequiredViewAsType(source, R.id.rlv_recyclerview, "field 'rlv_recyclerview'", RecyclerView.class);
    target.srl_refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srl_refreshLayout'", SmartRefreshLayout.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
    // service_iv is bound only for its click, so no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.service_iv, "method 'toMyCustom'");
    viewServiceIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyCustom();
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_fl, "method 'toMessage'");
    viewMsgFl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMessage();
      }
    });
  }

  /**
   * 解除绑定
   */
  @Override
  @CallSuper
  public void unbind() {
    GameFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_et = null;
    target.unReadPoint = null;
    target.rlv_recyclerview = null;
    target.srl_refreshLayout = null;
    target.mMultipleStatusView = null;

    // The listeners are removed because each anonymous listener holds a reference to the fragment.
    viewSearchEt.setOnClickListener(null);
    viewSearchEt = null;
    viewServiceIv.setOnClickListener(null);
    viewServiceIv = null;
    viewMsgFl.setOnClickListener(null);
    viewMsgFl = null;
  }
}
