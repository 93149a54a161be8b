/*
 * Sends a signed app-operation record for one game through MineApi.getAppOperations and reports
 * the reply to a ThreeFieldResultPresenter view. logGameOpen builds the signed string from appId,
 * type, uid, gameId, logType, channel, orType, platformType, the device constants and the key. It
 * takes the lowercase MD5 of that string as sign and sends the same values in a JSON body. The
 * observer forwards every decoded reply to onGameOpenLogged and logs it, and forwards failures to
 * the view's error methods.
 */
package com.hf.gameApp.presenter.impl;

import android.accounts.NetworkErrorException;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.api.MineApi;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.CommonThreeFieldBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.mvp.contract.IntValueCallback;
import com.hf.gameApp.presenter.ThreeFieldResultPresenter;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class DeleteGamePresenter implements IntValueCallback {

    /**
     * Receives every result and failure of logGameOpen; it is assigned once in the constructor.
     */
    private ThreeFieldResultPresenter view;

    public DeleteGamePresenter(ThreeFieldResultPresenter view) {
        this.view = view;
    }

    @Override
    public void logGameOpen(int gameId) {

        // SPUtils.getString returns an empty string when no uid is stored, so the record is then
        // signed and sent with an empty uid.
        String uid = SPUtils.getInstance().getString("uid");

        //还没有加密
        StringBuffer sb = new StringBuffer();
        // Every signed field also appears in the body, so a field added to one must go into the
        // other with the same value. logType and orType are 1 and platformType is "2" in both.
        // Example with gameId 42:
        // "...&uid=...&gameId=42&logType=1&channel=...&orType=1&platformType=2&...".
        sb.append("appId=").append("YOUR_APP_ID").append("&")
                .append("type=").append("8").append("&")
                .append("uid=").append(uid).append("&")
                .append("gameId=").append(gameId).append("&")
                .append("logType=").append(1).append("&")
                .append("channel=").append(AppConstants.channelId).append("&")
                .append("orType=").append(1).append("&")
                .append("platformType=").append("2").append("&")
                .append("version=").append(AppConstants.appVersion).append("&")
                .append("ip=").append(AppConstants.ipAddress).append("&")
                .append("mac=").append(AppConstants.macAddress).append("&")
                .append("imei=").append(AppConstants.imei).append("||").append("YOUR_APP_KEY");
        String sign = EncryptUtils.encryptMD5ToString(sb.toString().getBytes()).toLowerCase();//加密后

        JSONObject json = new JSONObject();
        try {
            json.put("uid", uid);
            json.put("sign", sign);
            json.put("appId", "YOUR_APP_ID");
            json.put("imei", AppConstants.imei);
            json.put("mac", AppConstants.macAddress);
            json.put("type", "8");
            json.put("channel", AppConstants.channelId);
            json.put("version", AppConstants.appVersion);
            json.put("ip", AppConstants.ipAddress);
            json.put("logType", 1);
            json.put("orType", 1);
            // platformType is put as the string "2", matching the text in the signed string, so
            // the serialized body shows it quoted while logType and orType appear as numbers.
            json.put("platformType", "2");
            json.put("gameId", gameId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Logs the full body, uid and sign included, before it is sent.
        LogUtils.i("delete: " + json.toString());

        RequestBody body = CreateBody.createBodyWithJson(json.toString());

        MainApiClient.getInstance().getRetrofit()
                .create(MineApi.class)
                .getAppOperations(body)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object data) {
                        // There is no status check here; every decoded reply goes to
                        // onGameOpenLogged.
                        handleResult((CommonThreeFieldBean) data);
                    }

                    public void handleResult(CommonThreeFieldBean bean) {
                        // The view is called before the log line, so an exception thrown by the
                        // view skips the log.
                        view.onGameOpenLogged(bean);
                        LogUtils.i("H5GameBean delete CommonBean : " + bean.toString());
                    }

                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {
                        view.netWorkError(e);
                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {
                        view.dataError(e);
                        // Like the success path, the view is notified first and the error is
                        // logged afterwards.
                        LogUtils.i("H5GameBean dataError: " + e.toString());
                    }
                });

    }

}
