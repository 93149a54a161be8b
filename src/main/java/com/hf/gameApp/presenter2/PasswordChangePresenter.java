/*
 * Changes the account password. changePassword runs three checks in order (old password, new
 * password, repeated password) and sends the old and new passwords through the model only when all
 * three pass. Each failing check shows its own toast and stops the chain, so the user sees at most
 * one message. onChangePasswordResult tells the view on the success status and otherwise toasts
 * the server message; the error callbacks are empty.
 */
package com.hf.gameApp.presenter2;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.CommonBean;
import com.hf.gameApp.mvp.contract.DualStringCallback;
import com.hf.gameApp.presenter.impl.ChangePasswordPresenter;
import com.hf.gameApp.presenter.CommonStatusPresenter;
import com.hf.gameApp.view.AccountInfoView;

/**
 * Modify your password
 * Responsible for interaction logic
 */
public class PasswordChangePresenter extends BasePresenterImpl<AccountInfoView> implements CommonStatusPresenter {

    private static final String PASSWORD_CHANGE_SUCCESS_CODE = "YHXGMM_000";
    /**
     * Only a lower bound is enforced: 5 characters fail, 6 or more pass.
     */
    private static final int MIN_PASSWORD_LENGTH = 6;

    private DualStringCallback model;

    public PasswordChangePresenter() {
        model = new ChangePasswordPresenter(this);
    }

    @Override
    public void changePassword() {
        // The nesting keeps the checks in order; the repeated check is reached only when the new
        // password has already passed.
        if (isOldPasswordValid()) {
            if (isNewPasswordValid()) {
                if (isRepeatedPasswordValid()) {
                    model.changePassword(mView.getOldPassword(), mView.getNewPassword());
                }
            }
        }
    }
    @Override
    public void onChangePasswordResult(CommonBean passwordChangeBean) {
        // Only this status counts as success; the view's onPasswordChanged runs before the toast.
        if (TextUtils.equals(passwordChangeBean.getStatus(), PASSWORD_CHANGE_SUCCESS_CODE)) {
            mView.onPasswordChanged();
            ToastUtils.showShort("密码已修改");
        } else {
            ToastUtils.showShort(passwordChangeBean.getMsg());
        }
    }
    /**
     * Checking for the input of old password
     *
     * @return password is not empty
     */
    @Override
    public boolean isOldPasswordValid() {
        if (TextUtils.isEmpty(mView.getOldPassword())) {
            ToastUtils.showShort("原密码不能为空");
            return false;
        }
        return true;
    }
    /**
     * Check and input the new password
     *
     * @return new password is not empty
     */
    @Override
    public boolean isNewPasswordValid() {
        if (TextUtils.isEmpty(mView.getNewPassword())) {
            ToastUtils.showShort("请输入新密码");
            return false;
        } else if (mView.getNewPassword().length() < MIN_PASSWORD_LENGTH) {
            ToastUtils.showShort("请输入6-12的新密码");
            return false;
        }
        return true;
    }
    /**
     * The second input verification of the new password
     *
     * @return new password check succeeded
     */
    @Override
    public boolean isRepeatedPasswordValid() {
        if (TextUtils.isEmpty(mView.getRepeatedPassword())) {
            ToastUtils.showShort("请再次输入新密码");
            return false;
        } else if (!TextUtils.equals(mView.getNewPassword(), mView.getRepeatedPassword())) {
            ToastUtils.showShort("两次新密码输入不一致");
            return false;
        }
        return true;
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
