package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;

/**
 * The last step of register and password reset: the new password typed twice, and where each
 * mode goes once the server accepts it.
 */
public interface ProfileEditView extends BaseView {
    String getPassword();

    String getRepeatedPassword();

    void onRegistered();

    void onPasswordReset();
}
