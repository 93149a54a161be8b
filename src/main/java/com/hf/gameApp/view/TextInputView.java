package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;

/**
 * The register screen's first step: phone number, SMS code and its resend countdown.
 */
public interface TextInputView extends BaseView {
    String getAccountText();

    String getVerifyCodeText();

    void showCountdown(int seconds);

    void setCodeAccepted(boolean accepted);

    void endCountdown();
}
