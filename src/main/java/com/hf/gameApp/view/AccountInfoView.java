package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;

/**
 * The change-password screen: the old password, the new one typed twice, and what follows a
 * change.
 */
public interface AccountInfoView extends BaseView {
    void onPasswordChanged();

    String getNewPassword();

    String getOldPassword();

    String getRepeatedPassword();
}
