/*
 * Binds RegisterActivity's six view fields by id and sends clicks on btn_next to next(). Lookups
 * search the given root, or the window's decor view for the one-argument constructor. They throw
 * when an id is missing or the view has another type. The click goes through
 * DebouncingOnClickListener, which drops clicks that arrive before its re-enabling post runs, so a
 * quick double tap calls next() once.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Kept only so unbind() can remove the click listener from the same view.
   */
  private View nextView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitleTxt'", TextView.class);
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneEdt'", EditText.class);
    target.checkCodeEdt = Utils.findRequiredViewAsType(source, R.id.check_code, "field 'checkCodeEdt'", EditText.class);
    target.tvCheckCode = Utils.findRequiredViewAsType(source, R.id.tv_check_code, "field 'tvCheckCode'", TextView.class);
    target.deleteImg = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'deleteImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    nextView = view;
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
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so calling unbind twice throws.
    this.target = null;

    target.mToolbar = null;
    target.toolbarTitleTxt = null;
    target.phoneEdt = null;
    target.checkCodeEdt = null;
    target.tvCheckCode = null;
    target.deleteImg = null;

    // Removing the listener stops a late click from reaching the unbound activity.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
