/*
 * Contract the account login screen fulfils: it supplies the typed credentials and receives a
 * success callback.
 */
package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;

public interface AccountLoginView extends BaseView {

    String getAccountText();

    String getPasswordText();

    void onLoginSuccess();
}
