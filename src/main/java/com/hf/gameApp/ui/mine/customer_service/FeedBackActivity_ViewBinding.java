/*
 * Fills FeedBackActivity's toolbar, title, input and counter fields from the layout and routes
 * clicks on the submit button to subFeedback. unbind reverses both steps and may run only once.
 */
package com.hf.gameApp.ui.mine.customer_service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hf.gameApp.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View view2131296359;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // The activity's decor view serves as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // Every field here is required: a missing id or a wrong view type throws at bind time, naming
    // the field in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
    target.edtFeedback = Utils.findRequiredViewAsType(source, R.id.edt_feedback, "field 'edtFeedback'", EditText.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.count, "field 'countTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sub_feedback, "method 'subFeedback'");
    view2131296359 = view;
    // The debouncing listener ignores a second tap while the first is still being dispatched,
    // which keeps a double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subFeedback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.edtFeedback = null;
    target.countTxt = null;

    // The submit view's listener is detached before the reference is dropped, so the view no
    // longer points back to the activity.
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
  }
}
