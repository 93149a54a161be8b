/*
 * Connects GiftDetailActivity's bound fields to the views in its layout, and routes taps on the
 * claim frame and the copy button to onViewClicked. The constructor looks each view up by id under
 * the given root, casts it to the field's type and stores it. unbind sets those fields to null and
 * removes the two click listeners. A binding can be unbound only once.
 */
package com.hf.gameApp.ui.mine.my_gifts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hf.gameApp.R;

public class GiftDetailActivity_ViewBinding implements Unbinder {
  private GiftDetailActivity target;

  private View viewGetGift;

  private View viewCopyGift;

  @UiThread
  public GiftDetailActivity_ViewBinding(GiftDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftDetailActivity_ViewBinding(final GiftDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.txtGiftName = Utils.findRequiredViewAsType(source, R.id.txtGiftName, "field 'txtGiftName'", TextView.class);
    target.pbarGiftBag = Utils.findRequiredViewAsType(source, R.id.pbarGiftBag, "field 'pbarGiftBag'", ProgressBar.class);
    target.txtGiftNum = Utils.findRequiredViewAsType(source, R.id.txtGiftNum, "field 'txtGiftNum'", TextView.class);
    target.rLayoutTitle = Utils.findRequiredViewAsType(source, R.id.rLayoutTitle, "field 'rLayoutTitle'", RelativeLayout.class);
    target.txtGiftCode = Utils.findRequiredViewAsType(source, R.id.txtGiftCode, "field 'txtGiftCode'", TextView.class);
    target.txtGiftDesc = Utils.findRequiredViewAsType(source, R.id.txtGiftDesc, "field 'txtGiftDesc'", TextView.class);
    target.txtGiftUser = Utils.findRequiredViewAsType(source, R.id.txtGiftUser, "field 'txtGiftUser'", TextView.class);
    target.txtGiftRange = Utils.findRequiredViewAsType(source, R.id.txtGiftRange, "field 'txtGiftRange'", TextView.class);
    target.txtGiftDate = Utils.findRequiredViewAsType(source, R.id.txtGiftDate, "field 'txtGiftDate'", TextView.class);
    target.tv_gift_give = Utils.findRequiredViewAsType(source, R.id.tv_gift_give, "field 'tv_gift_give'", TextView.class);
    target.rLayoutGiftCode = Utils.findRequiredViewAsType(source, R.id.rLayout_gift_code, "field 'rLayoutGiftCode'", RelativeLayout.class);
    // A required lookup fails with an exception naming the field and method when the id is not in
    // the layout, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.fLayoutGetGift, "field 'fLayoutGetGift' and method 'onViewClicked'");
    target.fLayoutGetGift = Utils.castView(view, R.id.fLayoutGetGift, "field 'fLayoutGetGift'", FrameLayout.class);
    // Kept so that unbind can detach the listener after the target's fields are cleared.
    viewGetGift = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls onViewClicked once. The activity also locks the claim
    // frame itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCopyGift, "field 'btnCopyGift' and method 'onViewClicked'");
    target.btnCopyGift = Utils.castView(view, R.id.btnCopyGift, "field 'btnCopyGift'", TextView.class);
    viewCopyGift = view;
    // Same handler as the claim frame. onViewClicked tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.imgIcon = null;
    target.txtGiftName = null;
    target.pbarGiftBag = null;
    target.txtGiftNum = null;
    target.rLayoutTitle = null;
    target.txtGiftCode = null;
    target.txtGiftDesc = null;
    target.txtGiftUser = null;
    target.txtGiftRange = null;
    target.txtGiftDate = null;
    target.tv_gift_give = null;
    target.rLayoutGiftCode = null;
    target.fLayoutGetGift = null;
    target.swipeLayout = null;
    target.toolbarTitle = null;
    target.btnCopyGift = null;

    // The listeners are removed so that these views stop calling into the released activity.
    viewGetGift.setOnClickListener(null);
    viewGetGift = null;
    viewCopyGift.setOnClickListener(null);
    viewCopyGift = null;
  }
}
