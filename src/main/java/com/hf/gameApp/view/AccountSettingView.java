package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;

/**
 * Declares the same methods as TextInputView: account, password, input limit, submit state and
 * clearing.
 */
public interface AccountSettingView extends BaseView {
    String getAccountText();

    String getPasswordText();

    void setInputLimit(int maxTextLength);

    void setSubmitEnabled(boolean enabled);

    void clearInput();
}
