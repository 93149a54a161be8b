/*
 * Wires SetLoginPasswordActivity's six view fields to their views by id and sends clicks on
 * btn_sure to sure(). The one-argument constructor searches from the window's decor view, and the
 * other accepts any root. Each lookup throws, naming the field, if the id is absent or the view's
 * type differs. DebouncingOnClickListener drops clicks that arrive before its re-enabling post
 * runs, so a double tap submits once.
 */
package com.hf.gameApp.ui.mine.register;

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

public class SetLoginPasswordActivity_ViewBinding implements Unbinder {
  private SetLoginPasswordActivity target;

  /**
   * Held only so unbind() can detach the click listener from this view.
   */
  private View sureView;

  @UiThread
  public SetLoginPasswordActivity_ViewBinding(SetLoginPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetLoginPasswordActivity_ViewBinding(final SetLoginPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitleTxt'", TextView.class);
    target.newPwdEdt = Utils.findRequiredViewAsType(source, R.id.new_pwd, "field 'newPwdEdt'", EditText.class);
    target.newPwdAgainEdt = Utils.findRequiredViewAsType(source, R.id.new_pwd_again, "field 'newPwdAgainEdt'", EditText.class);
    target.pwdDeleteImg = Utils.findRequiredViewAsType(source, R.id.pwd_delete_img, "field 'pwdDeleteImg'", ImageView.class);
    target.pwdAgainDeleteImg = Utils.findRequiredViewAsType(source, R.id.pwd_again_delete_img, "field 'pwdAgainDeleteImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'sure'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sure();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetLoginPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated unbind throws.
    this.target = null;

    target.mToolbar = null;
    target.toolbarTitleTxt = null;
    target.newPwdEdt = null;
    target.newPwdAgainEdt = null;
    target.pwdDeleteImg = null;
    target.pwdAgainDeleteImg = null;

    // Detaching the listener keeps a late tap from calling sure() on an unbound activity.
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
