/*
 * ButterKnife binding for MyVoucherActivity. It finds the back and explain views, stores them in
 * the activity's fields and sets click listeners that call back() and explain(). It also binds the
 * tab layout and the view pager. The two clickable views are kept in fields so that unbind can
 * remove their listeners after clearing the activity's fields.
 */
package com.hf.gameApp.ui.mine.my_voucher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.hf.gameApp.R;

public class MyVoucherActivity_ViewBinding implements Unbinder {
  private MyVoucherActivity target;

  private View backView;

  private View explainView;

  @UiThread
  public MyVoucherActivity_ViewBinding(MyVoucherActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVoucherActivity_ViewBinding(MyVoucherActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, and a missing view throws instead of
    // returning null.
    view = Utils.findRequiredView(source, R.id.cashcoupon_back, "field 'back' and method 'back'");
    target.back = Utils.castView(view, R.id.cashcoupon_back, "field 'back'", ImageView.class);
    // Kept so that unbind can remove this listener later, after the activity's own field has been
    // cleared.
    backView = view;
    // A DebouncingOnClickListener debounces repeated taps, so rapid taps do not call back()
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.cashcoupon_explain, "field 'explain' and method 'explain'");
    target.explain = Utils.castView(view, R.id.cashcoupon_explain, "field 'explain'", TextView.class);
    // Kept, like backView, so unbind can remove the listener.
    explainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.explain();
      }
    });
    target.cashcouponTabLayout = Utils.findRequiredViewAsType(source, R.id.cashcoupon_tab_layout, "field 'cashcouponTabLayout'", SlidingTabLayout.class);
    target.cashcouponViewPager = Utils.findRequiredViewAsType(source, R.id.cashcoupon_view_pager, "field 'cashcouponViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVoucherActivity target = this.target;
    // The target is cleared below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.explain = null;
    target.cashcouponTabLayout = null;
    target.cashcouponViewPager = null;

    // Removing the listeners drops their reference to the activity, since each listener calls a
    // method on target.
    backView.setOnClickListener(null);
    backView = null;
    explainView.setOnClickListener(null);
    explainView = null;
  }
}
