/*
 * Fetches the wallet through WalletRequest and shows its balance. onWallet receives the reply, and
 * a matching status turns the balance into text for the view.
 */
package com.hf.gameApp.presenter2;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.MyWalletBean;
import com.hf.gameApp.mvp.contract.CompleteCallback;
import com.hf.gameApp.presenter.impl.WalletRequest;
import com.hf.gameApp.view.MessageView;

public class MyWalletPresenter extends BasePresenterImpl<MessageView>
        implements com.hf.gameApp.presenter.MyWalletPresenter {

    private static final String WALLET_SUCCESS_CODE = "YHCZM_000";
    private CompleteCallback walletModel = new WalletRequest(this);

    @Override
    public void requestWallet() {
        walletModel.loadWallet();
    }

    @Override
    public void onWallet(MyWalletBean bean) {
        if (TextUtils.equals(bean.getStatus(), WALLET_SUCCESS_CODE)) {
            // The balance is turned into text by string concatenation, so the view receives its
            // default string form.
            String money = bean.getData().getHFMoeny() + "";
            mView.showBalance(money);
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    /**
     * All three error hooks are empty, so a failed wallet request shows nothing and leaves the
     * balance as it was.
     */
    @Override
    public void dataError(Throwable e) {

    }

    @Override
    public void netWorkError(Throwable e) {

    }

    @Override
    public void onResponseError() {

    }
}
