/*
 * Connects ForgetPasswordActivity's annotated fields to views found under a root view and sends
 * clicks on btn_next to its next method, then undoes both in unbind. The one-argument constructor
 * uses the activity window's decor view as that root. findRequiredViewAsType fails when an id is
 * missing or has the wrong type, and its message names the field. unbind may run only once,
 * because a second call throws IllegalStateException.
 */
package com.hf.gameApp.ui.mine.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hf.gameApp.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * Kept so unbind can remove the click listener; the other views need no handle here because
   * unbind only clears their fields.
   */
  private View nextButton;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitleTxt'", TextView.class);
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneEdt'", EditText.class);
    target.checkCodeEdt = Utils.findRequiredViewAsType(source, R.id.check_code, "field 'checkCodeEdt'", EditText.class);
    target.getCheckCodeEdt = Utils.findRequiredViewAsType(source, R.id.get_check_code, "field 'getCheckCodeEdt'", TextView.class);
    target.deleteImg = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'deleteImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    nextButton = view;
    // DebouncingOnClickListener ignores clicks that follow one another too closely, so a quick
    // double tap calls next only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the null check above.
    this.target = null;

    target.mToolbar = null;
    target.toolbarTitleTxt = null;
    target.phoneEdt = null;
    target.checkCodeEdt = null;
    target.getCheckCodeEdt = null;
    target.deleteImg = null;

    nextButton.setOnClickListener(null);
    nextButton = null;
  }
}
