/*
 * Handles the phone verification code step. sendVerifyCode checks the phone and asks the model to
 * send a code. onVerifyCodeSent then starts a 60-second countdown that the view shows each second.
 * submitVerifyCode checks the phone and the code before sending both, and onVerifyCodeChecked
 * tells the view whether the code was accepted.
 */
package com.hf.gameApp.presenter2;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.RegisterBean;
import com.hf.gameApp.mvp.contract.PairSelectCallback;
import com.hf.gameApp.view.TextInputView;

public class RegisterPresenter extends BasePresenterImpl<TextInputView>
        implements com.hf.gameApp.presenter.view.RegisterPresenter {

    private static final String SEND_CODE_SUCCESS = "YHZCYZ_000";
    private static final String RESET_PHONE_SUCCESS = "YHXGPH_003";
    private static final int COUNTDOWN_TOTAL_MS = 60000;
    private static final int COUNTDOWN_INTERVAL_MS = 1000;
    private PairSelectCallback registerModel = new com.hf.gameApp.presenter.impl.RegisterPresenter(this);
    /**
     * One timer per presenter, running 60000 ms in 1000 ms steps. onTick shows whole seconds left,
     * so 59400 ms remaining shows 59, and onFinish lets the view end the countdown.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(COUNTDOWN_TOTAL_MS, COUNTDOWN_INTERVAL_MS) {
        @Override
        public void onTick(long millisUntilFinished) {
            long seconds = millisUntilFinished / 1000;
            mView.showCountdown((int) seconds);
        }

        @Override
        public void onFinish() {
            mView.endCountdown();
        }
    };

    @Override
    public void sendVerifyCode() {
        if (isPhoneValid()) {
            registerModel.sendVerifyCode(mView.getAccountText());
        }
    }

    @Override
    public void onVerifyCodeSent(RegisterBean bean) {
        if (TextUtils.equals(bean.getStatus(), SEND_CODE_SUCCESS)) {
            ToastUtils.showShort("验证码已发送!");
            // The countdown starts only after the server confirms the send, not when the send is
            // requested.
            countDownTimer.start();
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void stopCountdown() {
        // Cancelling stops further ticks. onFinish is not called, so the view is not told the
        // countdown ended.
        countDownTimer.cancel();
    }

    @Override
    public void onVerifyCodeChecked(RegisterBean bean) {
        // Acceptance is judged by the reset-phone status. Any other status sets the flag to false
        // and toasts the message.
        if (TextUtils.equals(bean.getStatus(), RESET_PHONE_SUCCESS)) {
            mView.setCodeAccepted(true);
        } else {
            ToastUtils.showShort(bean.getMsg());
            mView.setCodeAccepted(false);
        }
    }

    @Override
    public boolean isPhoneValid() {
        // An empty number gets its own toast before the format check runs.
        if (TextUtils.isEmpty(mView.getAccountText())) {
            ToastUtils.showShort("手机号不能为空!");
            return false;
        } else if (!RegexUtils.isMobileSimple(mView.getAccountText())) {
            ToastUtils.showShort("请输入正确的手机号!");
            return false;
        }
        return true;
    }

    @Override
    public boolean isVerifyCodeValid() {
        if (TextUtils.isEmpty(mView.getVerifyCodeText())) {
            ToastUtils.showShort("请输入验证码!");
            return false;
        }
        return true;
    }

    @Override
    public void submitVerifyCode() {
        // The phone is checked before the code, so only the first failing field's toast appears.
        if (!isPhoneValid()) {
            return;
        }
        if (!isVerifyCodeValid()) {
            return;
        }
        registerModel.submitVerifyCode(mView.getAccountText(),
                mView.getVerifyCodeText());
    }

    @Override
    public void onResponseError() {

    }

    @Override
    public void netWorkError(Throwable e) {
        // Network and data errors show the exception text. The countdown and the acceptance flag
        // are left unchanged.
        ToastUtils.showShort("网络错误:" + e.toString());
    }

    @Override
    public void dataError(Throwable e) {
        ToastUtils.showShort("数据出错：" + e.toString());
    }
}
