/*
 * Drives the password-recovery verification step. sendVerifyCode checks the phone number and asks
 * findPwdModel to send a code. A matching send status starts a 60-second countdown, which updates
 * the view once a second until endCountdown. submitVerifyCode checks both fields before the model
 * verifies them, and onVerifyCodeChecked tells the view whether the code was accepted. The
 * countdown timer is a single field, so every send and every stopCountdown act on the same timer.
 */
package com.hf.gameApp.presenter2;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.FindPwdVerifyCodeBean;
import com.hf.gameApp.bean.RegisterBean;
import com.hf.gameApp.view.AccountSettingView;

/**
 * @ClassName FindPwdPresenter
 * @Description 找回密码Presenter实现类
 */
public class FindPwdPresenter extends BasePresenterImpl<AccountSettingView> implements com.hf.gameApp.presenter.FindPwdPresenter {

    private static final String SEND_CODE_SUCCESS_STATUS = "YHZHMM_005";
    private static final String CODE_CHECKED_STATUS = "YHYZXX_000";
    /**
     * 60 × 1000 = 60,000 ms in total, with ticks every 1,000 ms.
     */
    private static final int COUNTDOWN_MILLIS = 1000 * 60;
    private static final int TICK_INTERVAL_MILLIS = 1000;

    /**
     * The timer is created once with this presenter and started by onVerifyCodeSent.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(COUNTDOWN_MILLIS, TICK_INTERVAL_MILLIS) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The integer division truncates to whole seconds. For example, a tick with 42,300 ms
            // left shows 42.
            mView.showCountdown((int) (millisUntilFinished / TICK_INTERVAL_MILLIS));
        }

        @Override
        public void onFinish() {
            mView.endCountdown();
        }
    };

    /**
     * Built with this presenter, so onVerifyCodeSent, onVerifyCodeChecked and the error methods
     * receive its results.
     */
    private com.hf.gameApp.mvp.contract.MessageCallback findPwdModel = new com.hf.gameApp.presenter.impl.AccountModel(this);

    @Override
    public void sendVerifyCode() {
        // Nothing is sent unless the account text passes isPhoneValid.
        if (isPhoneValid()) {
            findPwdModel.sendVerifyCode(mView.getAccountText());
        }
    }

    @Override
    public void onVerifyCodeSent(FindPwdVerifyCodeBean bean) {
        // The countdown starts only for this status. Any other status shows the server's message
        // and leaves the timer as it was.
        if (TextUtils.equals(bean.getStatus(), SEND_CODE_SUCCESS_STATUS)) {
            com.blankj.utilcode.util.ToastUtils.showShort("验证码已发送!");
            countDownTimer.start();
        } else {
            com.blankj.utilcode.util.ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void stopCountdown() {
        // Stops the countdown, so onFinish will not call endCountdown.
        countDownTimer.cancel();
    }

    @Override
    public boolean isPhoneValid() {
        // Empty input is checked before RegexUtils.isMobileSimple, so RegexUtils.isMobileSimple only ever sees non-empty text.
        if (TextUtils.isEmpty(mView.getAccountText())) {
            com.blankj.utilcode.util.ToastUtils.showShort("手机号不能为空!");
            return false;
        } else if (!com.blankj.utilcode.util.RegexUtils.isMobileSimple(mView.getAccountText())) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入正确的手机号!");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public boolean isVerifyCodeValid() {
        if (TextUtils.isEmpty(mView.getVerifyCodeText())) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入验证码!");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void submitVerifyCode() {
        // Because of short-circuiting, the code check and its toast run only when the phone check
        // passes, so one failed submit shows at most one toast.
        if (isPhoneValid() && isVerifyCodeValid()) {
            findPwdModel.submitVerifyCode(mView.getAccountText(), mView.getVerifyCodeText());

        }
    }

    @Override
    public void onVerifyCodeChecked(RegisterBean bean) {
        // The code is accepted only on a matching status and refused otherwise.
        if (TextUtils.equals(bean.getStatus(), CODE_CHECKED_STATUS)) {
            mView.setCodeAccepted(true);
        } else {
            com.blankj.utilcode.util.ToastUtils.showShort(bean.getMsg());
            // A refused code is reported with setCodeAccepted(false), so the view gets an explicit
            // answer in both cases.
            mView.setCodeAccepted(false);
        }
    }

    @Override
    public void netWorkError(Throwable throwable) {
        // toString includes the throwable's class name as well as its message, and the whole text
        // appears in the toast.
        com.blankj.utilcode.util.ToastUtils.showShort("网络错误:" + throwable.toString());
    }

    @Override
    public void dataError(Throwable throwable) {
        com.blankj.utilcode.util.ToastUtils.showShort("数据出错：" + throwable.toString());
    }

    @Override
    public void onResponseError() {

    }

}
