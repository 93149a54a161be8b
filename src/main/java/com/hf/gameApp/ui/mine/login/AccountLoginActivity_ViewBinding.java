/*
 * Connects AccountLoginActivity to its layout. It fills four fields, the two inputs and their
 * delete icons, and sends clicks on six views to back, register, login, forgetPassword,
 * weChatLogin and qqLogin. Each clicked view is kept in its own field so that unbind can detach
 * its listener and drop the reference. unbind may run only once; a second call throws.
 */
package com.hf.gameApp.ui.mine.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hf.gameApp.R;

/**
 * Holds the binding for one activity instance; after unbind it holds no views and no target.
 */
public class AccountLoginActivity_ViewBinding implements Unbinder {
  private AccountLoginActivity target;

  /**
   * One field per clickable view, kept only so unbind can remove that view's listener.
   */
  private View view2131296328;

  private View view2131296832;

  private View view2131296353;

  private View view2131296501;

  private View view2131297147;

  private View view2131296814;

  @UiThread
  public AccountLoginActivity_ViewBinding(AccountLoginActivity target) {
    // Without a given root, all lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountLoginActivity_ViewBinding(final AccountLoginActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw at bind time if an id is missing or the view is not the expected
    // type. The quoted text only labels the failing member in that message.
    target.accountEdt = Utils.findRequiredViewAsType(source, R.id.account, "field 'accountEdt'", AppCompatEditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordEdit'", AppCompatEditText.class);
    target.accountDeleteImg = Utils.findRequiredViewAsType(source, R.id.account_delete_img, "field 'accountDeleteImg'", ImageView.class);
    target.pwdDeleteImg = Utils.findRequiredViewAsType(source, R.id.pwd_delete_img, "field 'pwdDeleteImg'", ImageView.class);
    // Each click target is looked up, stored in its field and then given a listener. Keep the
    // three steps together when adding a button, or unbind will miss it.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131296328 = view;
    // The debouncing listener drops further taps while one click is still being dispatched, so a
    // quick double tap does not run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "method 'register'");
    view2131296832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'login'");
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd, "method 'forgetPassword'");
    view2131296501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.weChat_login, "method 'weChatLogin'");
    view2131297147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weChatLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_login, "method 'qqLogin'");
    view2131296814 = view;
    // qqLogin and weChatLogin get separate views and listeners, even though their callbacks on the
    // activity handle a result the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountLoginActivity target = this.target;
    // target is nulled on the first call, so calling unbind again throws IllegalStateException
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The four bound fields are cleared on the activity, so any use after unbind sees null.
    target.accountEdt = null;
    target.passwordEdit = null;
    target.accountDeleteImg = null;
    target.pwdDeleteImg = null;

    // Listeners are detached before the view fields are nulled; otherwise the views would keep the
    // anonymous listeners, and through them the activity.
    view2131296328.setOnClickListener(null);
    view2131296328 = null;
    view2131296832.setOnClickListener(null);
    view2131296832 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131297147.setOnClickListener(null);
    view2131297147 = null;
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
  }
}
