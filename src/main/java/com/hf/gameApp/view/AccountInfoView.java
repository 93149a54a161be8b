package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;

/**
 * Supplies the account name, phone and email, and has a loading state.
 */
public interface AccountInfoView extends BaseView {
    void showLoading();

    String getAccountName();

    String getAccountPhone();

    String getAccountEmail();
}
