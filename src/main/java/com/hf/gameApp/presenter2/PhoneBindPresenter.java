/*
 * Binds a phone number in two rounds. sendVerifyCode validates the number and asks the model for
 * an SMS code; on the SMS success status it starts a 60-second countdown shown through the view.
 * bindPhone then validates the number and the code and sends both. A bind success stores the
 * number under "phone" and tells the view, while any other status toasts the server message. One
 * timer, created with the presenter, serves every round, and stopCountdown cancels it so no
 * further ticks reach the view.
 */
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
    /**
     * Total countdown length; with one-second ticks the view shows whole seconds left.
     */
    private final int COUNTDOWN_MILLIS = 60000;
    private final int TICK_INTERVAL_MILLIS = 1000;
    private TextInputCallback model;

    public PhoneBindPresenter() {
        model = new PhoneLoginModelImp(this);
    }

    /**
     * Built during field initialization, before the constructor body; mView is read only when a
     * tick or finish fires, not at construction.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(COUNTDOWN_MILLIS, TICK_INTERVAL_MILLIS) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 42700 ms remaining shows 42.
            mView.showCountdown((int) (millisUntilFinished / TICK_INTERVAL_MILLIS));
        }
        @Override
        public void onFinish() {
            mView.endCountdown();
        }
    };
    /**
     * Send SMS to mobile phone MODEL
     */
    @Override
    public void sendVerifyCode() {
        if (isPhoneValid()) {
            model.sendVerifyCode(mView.getPhoneText());
        }
    }
    /**
     * Send SMS successfully, tos the user, and start counting down
     * Otherwise tos the user the returned message
     */
    @Override
    public void onVerifyCodeSent(CommonBean smsBean) {
        if (TextUtils.equals(smsBean.getStatus(), SMS_SUCCESS_CODE)) {
            // Both branches show the server's message; only success starts the timer.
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
    public void stopCountdown() {
        // Cancelling stops pending ticks and onFinish, so endCountdown is not called after a
        // cancel.
        countDownTimer.cancel();
    }
    /**
     * mobile phone check
     *
     * @return true if the mobile phone number validation succeeds
     */
    @Override
    public boolean isPhoneValid() {
        if (TextUtils.isEmpty(mView.getPhoneText())) {
            ToastUtils.showShort("手机号不能为空!");
            return false;
        } else if (!RegexUtils.isMobileSimple(mView.getPhoneText())) {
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
    public boolean isVerifyCodeValid() {
        if (TextUtils.isEmpty(mView.getVerifyCodeText())) {
            ToastUtils.showShort("请输入验证码!");
            return false;
        }
        return true;
    }
    /**
     * Send bind mobile phone request
     */
    @Override
    public void bindPhone() {
        // && short-circuits, so the code check and its toast run only after the number passes,
        // giving at most one toast.
        if (isPhoneValid() && isVerifyCodeValid()) {
            model.bindPhone(mView.getPhoneText(), mView.getVerifyCodeText());
        }
    }
    /**
     * On success saves the mobile number and shows the mobile number binding success
     * Otherwise tos the user the returned message
     */
    @Override
    public void onBindPhoneResult(CommonBean commonBean) {
        if (TextUtils.equals(commonBean.getStatus(), BIND_SUCCESS_CODE)) {
            // The number is read from the view at response time, not from the request.
            SPUtils.getInstance().put("phone", mView.getPhoneText());
            ToastUtils.showShort("手机绑定成功");
            mView.onPhoneBound();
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
