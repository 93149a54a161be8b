/*
 * Fetches one page of private messages and hands them to a SecretLetterView. getSecretLetters
 * builds the sign and the JSON body and posts them through MineMessageApi. If the reply status
 * matches, getPrivateMsg goes to the view; otherwise the server message is toasted and
 * onResponseError is called. Network and data errors go straight to the view. Whether a uid is
 * included depends on the saved login flag, which the body builder and the sign builder each read
 * for themselves.
 */
package com.hf.gameApp.presenter.impl;

import android.accounts.NetworkErrorException;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.api.MineMessageApi;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.SecretLetterBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.constant.PrefKeys;
import com.hf.gameApp.mvp.contract.IntCallback;
import com.hf.gameApp.presenter.view.SecretLetterView;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SecretLetterPresenter implements IntCallback {

    /**
     * Set only in the constructor; every result and error callback reports to it.
     */
    private SecretLetterView view;

    public SecretLetterPresenter(SecretLetterView view) {
        this.view =view;
    }

    @Override
    public void getSecretLetters(int currentPage) {
        String sign = buildSecretLetterSign();

        JSONObject params = buildSecretLetterParams(sign,currentPage);

        RequestBody requestBody = CreateBody.createBodyWithJson(params.toString());

        // defaultSchedulers is applied before subscribe, so the callbacks below run on the threads
        // that transform picks.
        MainApiClient.getInstance().getRetrofit().create(MineMessageApi.class)
                .getSecretLetters(requestBody)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object response) {

                        handleSecretLetters((SecretLetterBean) response);
                    }

                    public void handleSecretLetters(SecretLetterBean response) {
                        if (response.getStatus().equals("YHYZQM_000")){
                            view.onSecretLetters(response.getPrivateMsg());
                        }else{
                            ToastUtils.showShort(response.getMsg());
                            view.onResponseError();
                        }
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


    private JSONObject buildSecretLetterParams(String sign, int currentPage) {

        JSONObject params = new JSONObject();
        try {

            params.put("appId","80877");

            // uid is added only while the login flag is true. buildSecretLetterSign makes the same
            // test, so logged-in and guest requests sign different sets of fields.
            if (SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS)){
                params.put("uid", SPUtils.getInstance().getString("uid"));
            }
            params.put("type","8");
            params.put("version", AppConstants.appVersion);
            params.put("ip", AppConstants.ipAddress);
            params.put("mac",AppConstants.macAddress);
            params.put("imei",AppConstants.imei);
            params.put("channel",AppConstants.channelId);
            params.put("sign", this.buildSecretLetterSign());
            // currentPage is sent but does not enter the signature.
            params.put("currentPage",currentPage);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return params;
    }

    /**
     * Logged in with uid 42, this produces
     * "appId=80877&type=8&uid=42&version=…&ip=…&mac=…&imei=…||" and then the key. Logged out, the
     * uid=42& segment is simply left out. channel is sent in the body but never signed.
     */
    private String buildSecretLetterSign() {

        StringBuffer buffer = new StringBuffer();
        buffer.append("appId=");
        buffer.append("80877");
        buffer.append("&");


        buffer.append("type=");
        buffer.append("8");
        buffer.append("&");

        if (SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS)){
            buffer.append("uid=");
            buffer.append(SPUtils.getInstance().getString("uid"));
            buffer.append("&");
        }



        buffer.append("version=");
        buffer.append(AppConstants.appVersion);
        buffer.append("&");

        buffer.append("ip=");
        buffer.append(AppConstants.ipAddress);
        buffer.append("&");

        buffer.append("mac=");
        buffer.append(AppConstants.macAddress);
        buffer.append("&");

        buffer.append("imei=");
        buffer.append(AppConstants.imei);
        buffer.append("||");

        buffer.append("YOUR_SIGN_KEY");


        String preSign = buffer.toString();

        // The MD5 digest of the default-charset bytes becomes a lowercase hex string.
        String sign = EncryptUtils.encryptMD5ToString(preSign.getBytes()).toLowerCase();
        return sign;
    }
}
