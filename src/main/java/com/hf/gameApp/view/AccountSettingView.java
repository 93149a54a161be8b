/*
 * Lets a presenter read the typed account and code, and drive a resend countdown.
 */
package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;

public interface AccountSettingView extends BaseView {
    String getAccountText();

    String getVerifyCodeText();

    void showCountdown(int seconds);

    void setCodeAccepted(boolean accepted);

    void endCountdown();
}
