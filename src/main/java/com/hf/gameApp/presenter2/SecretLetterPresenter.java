/*
 * Fetches private messages page by page through the impl SecretLetterPresenter and shows each list
 * in the view. Every failure path calls stopRefreshing; only a network error also toasts and sets
 * page status 4.
 */
package com.hf.gameApp.presenter2;

import com.blankj.utilcode.util.ToastUtils;
import com.hf.gameApp.R;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.SecretLetterBean;
import com.hf.gameApp.view.SecretLetterView;

import java.util.List;

/**
 * Two SecretLetterView types share this simple name: the imported one is the view, and the
 * qualified one is the callback interface this class implements.
 */
public class SecretLetterPresenter extends BasePresenterImpl<SecretLetterView> implements com.hf.gameApp.presenter.view.SecretLetterView {

    /**
     * Fully qualified because it shares this class's simple name.
     */
    private com.hf.gameApp.presenter.impl.SecretLetterPresenter model;
    public SecretLetterPresenter() {
        model = new com.hf.gameApp.presenter.impl.SecretLetterPresenter(this);
    }

    @Override
    public void netWorkError(Throwable throwable) {
        ToastUtils.showShort(R.string.network_connection_unused);
        mView.pageStatusManager(4);
        mView.stopRefreshing();
    }

    @Override
    public void dataError(Throwable throwable) {
        mView.stopRefreshing();
    }

    @Override
    public void onResponseError() {
        mView.stopRefreshing();
    }

    @Override
    public void requestSecretLetters(int page) {
        model.getSecretLetters(page);
    }

    @Override
    public void onSecretLetters(List<SecretLetterBean.PrivateMsgBean> list) {
        mView.showLetters(list);
    }
}
