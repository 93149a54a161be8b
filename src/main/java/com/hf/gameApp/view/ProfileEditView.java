package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;

/**
 * Lets the presenter read the nickname and signature, and toggle loading.
 */
public interface ProfileEditView extends BaseView {
    String getNickname();

    String getSignature();

    void showLoading();

    void hideLoading();
}
