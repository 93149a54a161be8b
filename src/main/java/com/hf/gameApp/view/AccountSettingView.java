package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;

public interface AccountSettingView extends BaseView {
    String getAccountText();

    String getPasswordText();

    void setInputLimit(int maxTextLength);

    void setSubmitEnabled(boolean enabled);

    void clearInput();
}
