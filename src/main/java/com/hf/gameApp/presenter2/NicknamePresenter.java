/*
 * Saves a new nickname. saveNickname validates the view's text and sends it through
 * NickNameModelImp, and onNicknameResult handles the answer. On the success code it tells the
 * view, toasts and stores the nickname under "nick_name"; any other code toasts the server
 * message. The error callbacks are empty, so failures give no feedback.
 */
package com.hf.gameApp.presenter2;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.CommonThreeFieldBean;
import com.hf.gameApp.mvp.contract.ErrorCallback;
import com.hf.gameApp.presenter.impl.NickNameModelImp;
import com.hf.gameApp.presenter.CommonThreeFieldPresenter;
import com.hf.gameApp.view.SearchHintView;

/**
 * Modify nickname
 * Responsible for interaction logic
 */
public class NicknamePresenter extends BasePresenterImpl<SearchHintView> implements CommonThreeFieldPresenter {

    private static final String SUCCESS_CODE = "0";

    private ErrorCallback model;
    public NicknamePresenter() {
        model = new NickNameModelImp(this);
    }

    @Override
    public void saveNickname() {
        if (isNicknameValid()) {
            // The nickname is read from the view again here rather than reused from the check.
            model.updateNickname(mView.getNickname());
        } else {
            ToastUtils.showShort("请输入昵称");
        }
    }
    /**
     * On success saves the new nickname, otherwise shows the returned message
     */
    @Override
    public void onNicknameResult(CommonThreeFieldBean threeFieldBean) {
        if (TextUtils.equals(threeFieldBean.getCode(), SUCCESS_CODE)) {
            // The view is told before the preference is written.
            mView.onNicknameSaved();
            ToastUtils.showShort("昵称已修改");//Display modify nickname succeeded
            // Reads the view's text at response time, so the stored value is whatever the box
            // holds when the answer arrives.
            SPUtils.getInstance().put("nick_name", mView.getNickname());// Save new nickname
        } else {
            ToastUtils.showShort(threeFieldBean.getMsg());
        }
    }
    /**
     * Determine if the input box content is empty
     * @return true if the content is not empty
     */
    @Override
    public boolean isNicknameValid() {
        // Only emptiness is checked: null and "" fail, while a single space " " passes.
        return !TextUtils.isEmpty(mView.getNickname());
    }
    @Override
    public void netWorkError(Throwable throwable) {
    }

    @Override
    public void dataError(Throwable throwable) {
    }
    @Override
    public void onResponseError() {
    }


}
