/*
 * Runs phone registration as two network calls. sendVerifyCode asks for a verification code for a
 * phone number, and submitVerifyCode registers the account with the phone and the code the caller
 * passes in. Each method builds its sign string inline, hashes it with MD5 to lower-case hex, puts
 * the same values into a JSON body and posts it through a new MineApi proxy. Results go to
 * separate view callbacks, onVerifyCodeSent and onVerifyCodeChecked, so the view can tell which
 * step finished even though both return a RegisterBean.
 */
package com.hf.gameApp.presenter.impl;

import android.accounts.NetworkErrorException;

import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.api.MineApi;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.RegisterBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.mvp.contract.PairSelectCallback;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterPresenter implements PairSelectCallback {
    private com.hf.gameApp.presenter.view.RegisterPresenter view;

    public RegisterPresenter(com.hf.gameApp.presenter.view.RegisterPresenter view) {
        this.view = view;
    }

    @Override
    public void sendVerifyCode(String phone) {
        // In this request the phone is signed as mobile and ext is always empty, giving
        // "mobile=...&ext=&version=...". channel is the last field before "||".
        String sbString =
                "appId=" + "YOUR_APP_ID" + "&"
                        + "type=" + "8" + "&"
                        + "mobile=" + phone + "&"
                        + "ext=" + "" + "&"
                        + "version=" + AppConstants.appVersion + "&"
                        + "ip=" + AppConstants.ipAddress + "&"
                        + "mac=" + AppConstants.macAddress + "&"
                        + "imei=" + AppConstants.imei + "&"
                        + "channel=" + AppConstants.channelId
                        + "||" + "YOUR_SIGN_KEY";

        // Lower-casing the MD5 hex gives a 32-character sign, the same format the other presenters
        // use.
        String sign = EncryptUtils.encryptMD5ToString(sbString.getBytes()).toLowerCase();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appId", "YOUR_APP_ID");
            jsonObject.put("type", "8");
            jsonObject.put("mobile", phone);
            jsonObject.put("ext", "");
            jsonObject.put("version", AppConstants.appVersion);
            jsonObject.put("ip", AppConstants.ipAddress);
            jsonObject.put("mac", AppConstants.macAddress);
            jsonObject.put("imei", AppConstants.imei);
            jsonObject.put("channel", AppConstants.channelId);
            // platformType is sent in the body but is not part of the signed string above.
            jsonObject.put("platformType", "2");
            jsonObject.put("sign", sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = CreateBody.createBodyWithJson(jsonObject.toString());
        MineApi mineApi = MainApiClient.getInstance().getRetrofit().create(MineApi.class);
        // The RegisterBean is not checked here; the view decides what its contents mean.
        mineApi.requestRegisterVerifyCode(body).compose(RxJavaCustomTransform.<RegisterBean>defaultSchedulers())
                .subscribe(new BaseObserver() {

                    @Override
                    public void onSuccess(Object response) {
                        handleRegisterResult((RegisterBean) response);
                    }

                    public void handleRegisterResult(RegisterBean response) {
                        view.onVerifyCodeSent(response);
                    }

                    @Override
                    public void netWorkError(Throwable ex) throws NetworkErrorException {
                        view.netWorkError(ex);
                    }

                    @Override
                    public void dataError(Throwable ex) throws Exception {
                        view.dataError(ex);
                    }


                });
    }

    @Override
    public void submitVerifyCode(String phone, String verifyCode) {

        // The submit step names the phone field phone rather than mobile, adds vcode, and leaves
        // out channel and ext from both the sign and the body. Example: phone P with code 1234
        // signs "...&phone=P&vcode=1234&version=...".
        String sbString =
                "appId=" + "YOUR_APP_ID" + "&"
                        + "type=" + "8" + "&"
                        + "phone=" + phone + "&"
                        + "vcode=" + verifyCode + "&"
                        + "version=" + AppConstants.appVersion + "&"
                        + "ip=" + AppConstants.ipAddress + "&"
                        + "mac=" + AppConstants.macAddress + "&"
                        + "imei=" + AppConstants.imei
                        + "||" + "YOUR_SIGN_KEY";

        // The sign is built from the same phone and verifyCode values that are placed in the body
        // below, so the two must not be changed separately.
        String sign = EncryptUtils.encryptMD5ToString(sbString.getBytes()).toLowerCase();

        LogUtils.i("myLog", "sign: " + sign);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appId", "YOUR_APP_ID");
            jsonObject.put("type", "8");
            jsonObject.put("phone", phone);
            jsonObject.put("vcode", verifyCode);
            jsonObject.put("version", AppConstants.appVersion);
            jsonObject.put("ip", AppConstants.ipAddress);
            jsonObject.put("mac", AppConstants.macAddress);
            jsonObject.put("imei", AppConstants.imei);
            jsonObject.put("sign", sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = CreateBody.createBodyWithJson(jsonObject.toString());
        MineApi mineApi = MainApiClient.getInstance().getRetrofit().create(MineApi.class);
        // The registerAccount result goes to onVerifyCodeChecked, a different callback from the
        // first step, even though both steps share the bean type.
        mineApi.registerAccount(body).compose(RxJavaCustomTransform.<RegisterBean>defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object response) {
                        handleRegisterResult((RegisterBean) response);
                    }

                    public void handleRegisterResult(RegisterBean response) {
                        view.onVerifyCodeChecked(response);
                    }

                    @Override
                    public void netWorkError(Throwable ex) throws NetworkErrorException {
                        view.netWorkError(ex);
                    }

                    @Override
                    public void dataError(Throwable ex) throws Exception {
                        view.dataError(ex);
                    }
                });
    }

}
