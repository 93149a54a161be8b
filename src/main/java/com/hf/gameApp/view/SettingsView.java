package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;

/**
 * The bind-phone screen: phone number, SMS code and its resend countdown, and what follows a
 * binding.
 */
public interface SettingsView extends BaseView {
    String getPhoneText();

    String getVerifyCodeText();

    void showCountdown(int seconds);

    void endCountdown();

    void onPhoneBound();
}
