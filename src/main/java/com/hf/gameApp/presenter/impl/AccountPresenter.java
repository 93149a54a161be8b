/*
 * Sends three account requests and reports each outcome to the SetLoginPasswordPresenter passed to
 * the constructor: setting a login password, resetting it, and checking the saved sid to get a
 * uid. Each method follows the same path. It builds a signature string from fixed values, its
 * arguments and the AppConstants device fields, then MD5-hashes it to lowercase hex. It puts the
 * same fields plus that sign into a JSONObject, wraps the JSON text as a RequestBody and posts it
 * through Retrofit's MineApi. A BaseObserver then forwards success, network errors and data errors
 * to the view, which is the only state shared between the methods.
 */
package com.hf.gameApp.presenter.impl;

import android.accounts.NetworkErrorException;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.api.ThirdApiClient;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.api.MineApi;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.RegisterBean;
import com.hf.gameApp.bean.SetLoginPasswordBean;
import com.hf.gameApp.bean.UidBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.presenter.SetLoginPasswordPresenter;
import com.hf.gameApp.mvp.contract.SubmitCallback;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountPresenter implements SubmitCallback {

    /**
     * Set once in the constructor and never checked for null; every callback of every request in
     * this class reports to it.
     */
    private SetLoginPasswordPresenter view;

    public AccountPresenter(SetLoginPasswordPresenter view){
        this.view =view;
    }

    @Override
    public void setLoginPassword( String pwd, String phoneNum, String inputCode) {
        // The signed text lists appId, type, mobile, vcode, password, ext, version, ip, mac, imei
        // and channel in that order, joined by &, then || and the key. For example, mobile 123 and
        // vcode 456 give "appId=80877&type=8&mobile=123&vcode=456&password=…". The values put into
        // params below must stay in step with this string. platformType is sent but not signed.
        String sign = EncryptUtils.encryptMD5ToString(("appId=80877&type=8&mobile=" + phoneNum + "&vcode=" + inputCode + "&password=" + pwd
                + "&ext=&version=" + AppConstants.appVersion + "&ip=" + AppConstants.ipAddress + "&mac="
                + AppConstants.macAddress + "&imei=" + AppConstants.imei + "&channel=" + AppConstants.channelId
                + "||YOUR_SIGN_KEY").getBytes()).toLowerCase();
        LogUtils.i("myLog","sign: "+sign);

        JSONObject params = new JSONObject();



        // put only fails here on a bad name, so the catch just prints the trace and the body is
        // still sent with whatever was added.
        try {
            params.put("appId","80877");
            params.put("type","8");
            params.put("mobile",phoneNum);
            params.put("vcode",inputCode);
            params.put("password",pwd);
            params.put("ext","");
            params.put("version",AppConstants.appVersion);
            params.put("ip",AppConstants.ipAddress);
            params.put("mac", AppConstants.macAddress);
            params.put("imei",AppConstants.imei);
            params.put("channel",AppConstants.channelId);
            params.put("platformType","2");
            params.put("sign",sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = CreateBody.createBodyWithJson(params.toString());

        // defaultSchedulers is applied before subscribe, so the request and the callbacks run on
        // the threads that transform picks; the callbacks call the view directly.
        MainApiClient.getInstance().getRetrofit().create(MineApi.class)
                .setLoginPassword(requestBody)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object response) {
                        // The cast expects setLoginPassword to emit a SetLoginPasswordBean; any
                        // other type throws ClassCastException inside onSuccess.
                        this.handleSetPassword((SetLoginPasswordBean) response);
                    }

                    public void handleSetPassword(SetLoginPasswordBean response) {
                        view.onPasswordSet(response);
                    }

                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {
                        view.netWorkError(e);
                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {
                        view.dataError(e);
                    }
                });
    }

    @Override
    public void resetPassword(String pwd, String phoneNum, String inputCode) {

        // Builds the same signature text as setLoginPassword, field by field, so both requests
        // sign identical fields in the same order; only the endpoint and the reply type differ.
        StringBuilder sb = new StringBuilder();
        sb.append("appId=");
        sb.append("80877");
        sb.append("&");
        sb.append("type=");
        sb.append("8");
        sb.append("&");

        sb.append("mobile=");
        sb.append(phoneNum);
        sb.append("&");

        sb.append("vcode=");
        sb.append(inputCode);

        sb.append("&");

        sb.append("password=");
        sb.append(pwd);
        sb.append("&");

        sb.append("ext=");
        sb.append("");
        sb.append("&");


        sb.append("version=");
        sb.append(AppConstants.appVersion);
        sb.append("&");

        sb.append("ip=");
        sb.append(AppConstants.ipAddress);
        sb.append("&");

        sb.append("mac=");
        sb.append(AppConstants.macAddress);
        sb.append("&");

        sb.append("imei=");
        sb.append(AppConstants.imei);
        sb.append("&");


        sb.append("channel=");
        sb.append(AppConstants.channelId);
        // No & comes before ||, which separates the last field from the key.
        sb.append("||");

        sb.append("YOUR_SIGN_KEY");


        String preSign = sb.toString();

        // getBytes uses the platform default charset, so a non-ASCII password or code is hashed in
        // that encoding.
        String sign = EncryptUtils.encryptMD5ToString(preSign.getBytes()).toLowerCase();

        LogUtils.i("myLog","sign: "+sign);

        JSONObject params = new JSONObject();

        try {

            params.put("appId","80877");
            params.put("type","8");
            params.put("mobile",phoneNum);
            params.put("vcode",inputCode);
            params.put("password",pwd);
            params.put("ext","");
            params.put("version",AppConstants.appVersion);
            params.put("ip",AppConstants.ipAddress);
            params.put("mac", AppConstants.macAddress);
            params.put("imei",AppConstants.imei);
            params.put("channel",AppConstants.channelId);
            params.put("platformType","2");
            params.put("sign",sign);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = CreateBody.createBodyWithJson(params.toString());

        MainApiClient.getInstance().getRetrofit().create(MineApi.class)
                .resetPassword(requestBody)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object response) {

                        // Reset replies are read as RegisterBean and handed to
                        // onResetPasswordResult.
                        this.handleRegister((RegisterBean) response);
                    }

                    public void handleRegister(RegisterBean response) {
                        view.onResetPasswordResult(response);
                    }

                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {
                        view.netWorkError(e);
                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {
                        view.dataError(e);
                    }
                });
    }

    @Override
    public void getUid() {
        // sid comes from the default SPUtils preferences and is used unchanged in both the
        // signature and the body.
        String sid = SPUtils.getInstance().getString("sid");

        // This signature has its own layout: values only, no names, joined by single |. The order
        // is gameId, channel, an empty userId (the two | in a row leave that slot empty), sid,
        // version and then the key. These match the body fields below.
        StringBuilder sb = new StringBuilder();

        sb.append("80877");
        sb.append("|");
        sb.append("1@0@80877");
        sb.append("|");
        sb.append("|");
        sb.append(sid);
        sb.append("|");
        sb.append(AppConstants.appVersion);
        sb.append("|");
        sb.append("YOUR_SIGN_KEY");

        String preSign = sb.toString();

        String sign = EncryptUtils.encryptMD5ToString(preSign.getBytes()).toLowerCase();

        JSONObject params = new JSONObject();

        try {
            params.put("sid",sid);
            params.put("channel","1@0@80877");
            params.put("version",AppConstants.appVersion);
            params.put("userId","");
            params.put("gameId","80877");
            params.put("sign",sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.i("myLog","sign: "+sign);
        RequestBody requestBody = CreateBody.createBodyWithJson(params.toString());

        // Unlike the other two requests, this one goes through ThirdApiClient's Retrofit while
        // still using the MineApi interface.
        ThirdApiClient.getInstance().getRetrofit().create(MineApi.class)
                .verifyToken(requestBody)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object response) {
                        // The reply is read as UidBean and passed to onUidForPassword.
                        handleUid((UidBean) response);
                    }

                    public void handleUid(UidBean response) {
                        view.onUidForPassword(response);
                    }

                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {
                        view.netWorkError(e);
                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {
                        view.dataError(e);
                    }
                });
    }
}
