/*
 * Wallet contract: a parameterless request, one MyWalletBean callback and three error callbacks.
 */
package com.hf.gameApp.presenter;

import com.hf.gameApp.bean.MyWalletBean;

public interface MyWalletPresenter {

    void requestWallet();

    void onWallet(MyWalletBean bean);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
