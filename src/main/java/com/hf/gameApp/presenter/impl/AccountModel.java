/*
 * Sends two signed account requests for a phone number and reports the results to a
 * FindPwdPresenter. sendVerifyCode posts to requestFindPwdVerifyCode and hands the
 * FindPwdVerifyCodeBean to onVerifyCodeSent. submitVerifyCode posts the phone, the code and the
 * stored uid to updateProfile and hands the RegisterBean to onVerifyCodeChecked. Each method joins
 * key=value pairs with "&", adds "||" and a fixed suffix, takes the lowercase MD5 hex of those
 * bytes as the sign, then puts the same values and the sign into a JSON body. Network and data
 * failures go straight to the view's netWorkError and dataError.
 */
package com.hf.gameApp.presenter.impl;

import android.accounts.NetworkErrorException;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.api.MineApi;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.FindPwdVerifyCodeBean;
import com.hf.gameApp.bean.RegisterBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.presenter.FindPwdPresenter;
import com.hf.gameApp.mvp.contract.MessageCallback;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountModel implements MessageCallback {

    /**
     * Receives every result and error from both requests. It is set once in the constructor and
     * never reassigned in this class.
     */
    private FindPwdPresenter view;

    public AccountModel(FindPwdPresenter view) {
        this.view = view;
    }

    /**
     * Here the phone goes under the key "mobile", while submitVerifyCode uses "phone".
     */
    @Override
    public void sendVerifyCode(String phone) {
        // The signed fields are appId, type, mobile, ext, version, ip, mac, imei and channel, in
        // exactly this order. platformType is put into the body but not into this string. ext is
        // empty, so the string contains "ext=&".
        StringBuilder stringBuilder = new StringBuilder()
                .append("appId=").append("YOUR_APP_ID").append("&")
                .append("type=").append("8").append("&")
                .append("mobile=").append(phone).append("&")
                .append("ext=").append("").append("&")
                .append("version=").append(AppConstants.appVersion).append("&")
                .append("ip=").append(AppConstants.ipAddress).append("&")
                .append("mac=").append(AppConstants.macAddress).append("&")
                .append("imei=").append(AppConstants.imei).append("&")
                .append("channel=").append(AppConstants.channelId)
                .append("||").append("YOUR_SIGN_SECRET");
        // toLowerCase makes the hex digest lowercase whatever case encryptMD5ToString returns, so
        // the sign is always lowercase.
        String sign = EncryptUtils.encryptMD5ToString(stringBuilder.toString().getBytes()).toLowerCase();

        JSONObject body = new JSONObject();
        // A JSONException is only printed. The request is still sent, carrying whatever keys were
        // put before the failure.
        try {
            body.put("appId", "YOUR_APP_ID");
            body.put("type", "8");
            body.put("mobile", phone);
            body.put("ext", "");
            body.put("version", AppConstants.appVersion);
            body.put("ip", AppConstants.ipAddress);
            body.put("mac", AppConstants.macAddress);
            body.put("imei", AppConstants.imei);
            body.put("channel", AppConstants.channelId);
            body.put("platformType", "2");
            body.put("sign", sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is sent as JSON text, and a MineApi service is created from the shared
        // MainApiClient on every call.
        RequestBody requestBody = CreateBody.createBodyWithJson(body.toString());
        final MainApiClient apiClient = MainApiClient.getInstance();
        apiClient.getRetrofit().create(MineApi.class)
                .requestFindPwdVerifyCode(requestBody)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        // The cast assumes the stream emits a FindPwdVerifyCodeBean. Any other
                        // type throws ClassCastException inside onSuccess.
                        handleVerifyCodeResult((FindPwdVerifyCodeBean) result);
                    }

                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {
                        view.netWorkError(e);
                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {
                        view.dataError(e);
                    }

                    // No status is checked here. Every successful response is logged and handed to
                    // onVerifyCodeSent, so the presenter has to inspect the bean itself.
                    public void handleVerifyCodeResult(FindPwdVerifyCodeBean bean) {
                        LogUtils.i("findPwdVerifyCodeBean: " + bean.toString());
                        view.onVerifyCodeSent(bean);
                    }
                });
    }

    /**
     * verifyCode is sent under the key vcode, in both the sign and the body.
     */
    @Override
    public void submitVerifyCode(String phone, String verifyCode) {
        // uid comes from SPUtils with an empty default. With no stored uid, the sign contains
        // "uid=&" and the body carries "".
        String uid = SPUtils.getInstance().getString("uid", "");
        // The signed fields here are appId, type, uid, phone, vcode, version, ip, mac and imei.
        // channel is added to the body but not to this string, which differs from sendVerifyCode.
        // Any change to the signed fields or their order changes the sign.
        StringBuilder stringBuilder = new StringBuilder()
                .append("appId=").append("YOUR_APP_ID").append("&")
                .append("type=").append("8").append("&")
                .append("uid=").append(uid).append("&")
                .append("phone=").append(phone).append("&")
                .append("vcode=").append(verifyCode).append("&")
                .append("version=").append(AppConstants.appVersion).append("&")
                .append("ip=").append(AppConstants.ipAddress).append("&")
                .append("mac=").append(AppConstants.macAddress).append("&")
                .append("imei=").append(AppConstants.imei)
                .append("||").append("YOUR_SIGN_SECRET");
        String sign = EncryptUtils.encryptMD5ToString(stringBuilder.toString().getBytes()).toLowerCase();
        LogUtils.i("myLog", "sign: " + sign);

        JSONObject body = new JSONObject();
        try {
            body.put("appId", "YOUR_APP_ID");
            body.put("type", "8");
            body.put("uid", uid);
            body.put("phone", phone);
            body.put("vcode", verifyCode);
            body.put("version", AppConstants.appVersion);
            body.put("ip", AppConstants.ipAddress);
            body.put("mac", AppConstants.macAddress);
            body.put("imei", AppConstants.imei);
            body.put("channel", AppConstants.channelId);
            body.put("sign", sign);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = CreateBody.createBodyWithJson(body.toString());
        final MainApiClient apiClient = MainApiClient.getInstance();
        // The request goes through MineApi.updateProfile, and its response is read as a
        // RegisterBean.
        apiClient.getRetrofit().create(MineApi.class).updateProfile(requestBody)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        // The response is treated as a RegisterBean and passed to
                        // onVerifyCodeChecked without a status check.
                        handleRegisterResult((RegisterBean) result);
                    }

                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {
                        view.netWorkError(e);
                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {
                        view.dataError(e);
                    }

                    public void handleRegisterResult(RegisterBean bean) {
                        LogUtils.i("registerBean: " + bean.toString());
                        view.onVerifyCodeChecked(bean);
                    }
                });
    }

}
