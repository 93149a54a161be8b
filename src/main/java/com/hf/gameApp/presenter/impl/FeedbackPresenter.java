/*
 * Submits user feedback text for the stored uid through MineApi.submitFeedback and hands the reply
 * to the view. submitFeedback signs appId, type, uid, version, ip, mac and imei plus the key with
 * a lowercase MD5. It then sends those values with content, channel and sign as JSON on
 * defaultSchedulers. The observer forwards every decoded reply to onFeedbackResult without a
 * status check and forwards failures to the view's error methods, logging each case.
 */
package com.hf.gameApp.presenter.impl;

import android.accounts.NetworkErrorException;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.api.MineApi;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.FeedbackBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.mvp.contract.NameCallback;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class FeedbackPresenter implements NameCallback {

    /**
     * Fully qualified because the view interface shares this class's simple name; it is assigned
     * once in the constructor.
     */
    private com.hf.gameApp.presenter.view.FeedbackPresenter view;

    public FeedbackPresenter(com.hf.gameApp.presenter.view.FeedbackPresenter view) {
        this.view = view;
    }

    @Override
    public void submitFeedback(String content) {

        // SPUtils.getString returns an empty string when no uid is stored, and the feedback is
        // then signed and sent with that empty uid.
        String uid = SPUtils.getInstance().getString("uid");

        // content is not part of the signed string, so any feedback text from the same uid and
        // device constants gets the same sign.
        StringBuffer sb = new StringBuffer();
        sb.append("appId=").append("YOUR_APP_ID").append("&")
                .append("type=").append("8").append("&")
                .append("uid=").append(uid).append("&")
                .append("version=").append(AppConstants.appVersion).append("&")
                .append("ip=").append(AppConstants.ipAddress).append("&")
                .append("mac=").append(AppConstants.macAddress).append("&")
                .append("imei=").append(AppConstants.imei).append("||").append("YOUR_APP_KEY");

        String sign = EncryptUtils.encryptMD5ToString(sb.toString().getBytes()).toLowerCase();

        JSONObject json = new JSONObject();
        try {
            json.put("appId", "YOUR_APP_ID");
            json.put("uid", uid);
            // A null content makes JSONObject.put leave the content key out of the body, while an
            // empty string is sent as an empty value.
            json.put("content", content);
            json.put("type", "8");
            json.put("version", AppConstants.appVersion);
            json.put("ip", AppConstants.ipAddress);
            json.put("channel", AppConstants.channelId);
            json.put("imei", AppConstants.imei);
            json.put("mac", AppConstants.macAddress);
            json.put("sign", sign);
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody body = CreateBody.createBodyWithJson(json.toString());

        MainApiClient.getInstance().getRetrofit()
                .create(MineApi.class)
                .submitFeedback(body)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object data) {
                        // The cast assumes the reply decodes to FeedbackBean; any other type
                        // throws ClassCastException here.
                        handleResult((FeedbackBean) data);
                    }

                    public void handleResult(FeedbackBean bean) {
                        // The view is notified before the log line, so an exception thrown by the
                        // view skips the log.
                        view.onFeedbackResult(bean);
                        LogUtils.i("bean: " + bean.toString());
                    }

                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {
                        view.netWorkError(e);
                        LogUtils.i("bean: " + e.toString());
                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {
                        view.dataError(e);
                        LogUtils.i("dataError: " + e.toString());
                    }
                });
    }

}
