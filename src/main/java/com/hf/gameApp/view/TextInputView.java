package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;

/**
 * Declares the same methods as AccountSettingView: account, password, input limit, submit state
 * and clearing.
 */
public interface TextInputView extends BaseView {
    String getAccountText();

    String getPasswordText();

    void setInputLimit(int maxTextLength);

    void setSubmitEnabled(boolean enabled);

    void clearInput();
}
