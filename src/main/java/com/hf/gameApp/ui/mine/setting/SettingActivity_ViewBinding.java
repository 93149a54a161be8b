/*
 * Binds the settings screen's views and click handlers to a SettingActivity and later releases
 * them. The constructor looks up each view by id under a root view, writes it into the activity's
 * fields, and gives each clickable view a debouncing listener that calls the matching activity
 * method. unbind undoes all of it and may run only once. Construction must come after the
 * activity's layout is set, because every lookup is required.
 */
package com.hf.gameApp.ui.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hf.gameApp.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;
  /**
   * These fields keep the click-target views apart from the activity fields, so unbind can detach
   * their listeners. Three of them (the nickname row, the bind-phone row and the exit button) have
   * no activity field at all.
   */
  private View viewHeaderImg;
  private View viewChangePwdLayout;
  private View viewSetNicknameLayout;
  private View viewBindPhoneLayout;
  private View viewExitLogin;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type, and the error
    // quotes the given description. A layout missing any of these ids therefore fails here, not
    // later on a null field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_img, "field 'headerImg' and method 'selectImage'");
    target.headerImg = Utils.castView(view, R.id.header_img, "field 'headerImg'", ImageView.class);
    viewHeaderImg = view;
    // The debouncing listener drops a repeat click that arrives before the main thread's next
    // pass, so a quick double tap calls selectImage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectImage();
      }
    });
    target.nicknameText = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nicknameText'", TextView.class);
    target.bindPhoneText = Utils.findRequiredViewAsType(source, R.id.bind_phone, "field 'bindPhoneText'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.change_pwd_layout, "field 'changePwdLayout' and method 'changePwd'");
    target.changePwdLayout = Utils.castView(view, R.id.change_pwd_layout, "field 'changePwdLayout'", RelativeLayout.class);
    viewChangePwdLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changePwd();
      }
    });
    target.bindPhoneChevronRightImg = Utils.findRequiredViewAsType(source, R.id.bind_phone_chevron_right, "field 'bindPhoneChevronRightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.set_nickname_layout, "method 'setNickname'");
    viewSetNicknameLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setNickname();
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_phone_layout, "method 'bindPhoneLayout'");
    viewBindPhoneLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.bindPhoneLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_login, "method 'exitLogin'");
    viewExitLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.exitLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.headerImg = null;
    target.nicknameText = null;
    target.bindPhoneText = null;
    target.line = null;
    target.changePwdLayout = null;
    target.bindPhoneChevronRightImg = null;

    // Listeners are removed because each anonymous handler captures target, so the views would
    // otherwise keep a reference to the activity.
    viewHeaderImg.setOnClickListener(null);
    viewHeaderImg = null;
    viewChangePwdLayout.setOnClickListener(null);
    viewChangePwdLayout = null;
    viewSetNicknameLayout.setOnClickListener(null);
    viewSetNicknameLayout = null;
    viewBindPhoneLayout.setOnClickListener(null);
    viewBindPhoneLayout = null;
    viewExitLogin.setOnClickListener(null);
    viewExitLogin = null;
  }
}
