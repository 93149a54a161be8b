package com.hf.gameApp.presenter2;

import com.blankj.utilcode.util.ToastUtils;
import com.hf.gameApp.R;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.SecretLetterBean;
import com.hf.gameApp.mvp.modelimpl.SecretLetterModel;
import com.hf.gameApp.mvp.presenter.ISecretLetterPresenter;
import com.hf.gameApp.view.SecretLetterView;

import java.util.List;

public class SecretLetterPresenter extends BasePresenterImpl<SecretLetterView> implements ISecretLetterPresenter {

    private SecretLetterModel model;
    public SecretLetterPresenter() {
        model = new SecretLetterModel(this);
    }

    @Override
    public void netWorkError(Throwable throwable) {
        ToastUtils.e(R.string.network_connection_unused);
        mView.pageStatusManager(4);
        mView.showLoading();
    }

    @Override
    public void dataError(Throwable throwable) {
        mView.showLoading();
    }

    @Override
    public void onResponseError() {
        mView.showLoading();
    }

    @Override
    public void requestSecretLetters(int page) {
        model.onValue(page);
    }

    @Override
    public void onSecretLetters(List<SecretLetterBean.PrivateMsgBean> list) {
        mView.showLetters(list);
    }
}
