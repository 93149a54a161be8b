package com.hf.gameApp.presenter2;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.CommonBean;
import com.hf.gameApp.mvp.contract.TextInputCallback;
import com.hf.gameApp.presenter.impl.PhoneLoginModelImp;
import com.hf.gameApp.presenter.CommonPresenter;
import com.hf.gameApp.view.SettingsView;

/**
 * Mobile phone binding
 * Responsible for interaction logic
 */
public class PhoneBindPresenter extends BasePresenterImpl<SettingsView> implements CommonPresenter {

    private static final String SMS_SUCCESS_CODE = "YHXGPH_002";
    private static final String BIND_SUCCESS_CODE = "YHBD_000";
    private final int COUNTDOWN_MILLIS = 60000;
    private final int TICK_INTERVAL_MILLIS = 1000;
    private TextInputCallback model;

    public PhoneBindPresenter() {
        model = new PhoneLoginModelImp(this);
    }

    private CountDownTimer countDownTimer = new CountDownTimer(COUNTDOWN_MILLIS, TICK_INTERVAL_MILLIS) {
        @Override
        public void onTick(long millisUntilFinished) {
            mView.setAvatarRes((int) (millisUntilFinished / 1000));
        }
        @Override
        public void onFinish() {
            mView.showDialog();
        }
    };
    /**
     * Send SMS to mobile phone MODEL
     */
    @Override
    public void requestCommon() {
        if (isCommonValid()) {
            model.onTextChanged(mView.getUserName());
        }
    }
    /**
     * Send SMS successfully, tos the user, and start counting down
     * Otherwise tos the user the returned message
     */
    @Override
    public void onCommonResult(CommonBean smsBean) {
        if (TextUtils.equals(smsBean.getStatus(), SMS_SUCCESS_CODE)) {
            ToastUtils.showShort(smsBean.getMsg());
            countDownTimer.start();
        } else {
            ToastUtils.showShort(smsBean.getMsg());
        }
    }
    /**
     * Stop the counting down
     */
    @Override
    public void requestCommonAction() {
        countDownTimer.cancel();
    }
    /**
     * mobile phone check
     *
     * @return true if the mobile phone number validation succeeds
     */
    @Override
    public boolean isCommonValid() {
        if (TextUtils.isEmpty(mView.getUserName())) {
            ToastUtils.showShort("手机号不能为空!");
            return false;
        } else if (!RegexUtils.isMobileSimple(mView.getUserName())) {
            ToastUtils.showShort("请输入正确的手机号码!");
            return false;
        }
        return true;
    }
    /**
     * Detect the input verification code
     *
     * @return returns true if the input verification code is not empty
     */
    @Override
    public boolean isCommonEnabled() {
        if (TextUtils.isEmpty(mView.getUserIdText())) {
            ToastUtils.showShort("请输入验证码!");
            return false;
        }
        return true;
    }
    /**
     * Send bind mobile phone request
     */
    @Override
    public void resetCommon() {
        if (isCommonValid() && isCommonEnabled()) {
            model.onTextPairChanged(mView.getUserName(), mView.getUserIdText());
        }
    }
    /**
     * On success saves the mobile number and shows the mobile number binding success
     * Otherwise tos the user the returned message
     */
    @Override
    public void onCommonActionResult(CommonBean commonBean) {
        if (TextUtils.equals(commonBean.getStatus(), BIND_SUCCESS_CODE)) {
            SPUtils.getInstance().put("phone", mView.getUserName());
            ToastUtils.showShort("手机绑定成功");
            mView.onLogout();
        } else {
            ToastUtils.showShort(commonBean.getMsg());
        }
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
