/*
 * Requests the home page pictures for a type and a page and hands the HomePicBean to a
 * HomePicPresenter. requestHomePics signs appId, id, uid, palyType, channel, mac and imei. It then
 * builds a JSON body with those values plus ip, version, type, platformType and the paging
 * strings, and posts it to HomeApi.getHomePics. Every successful response reaches onHomePics
 * without a status check, and failures are reported to the view.
 */
package com.hf.gameApp.presenter.impl;

import android.accounts.NetworkErrorException;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.api.HomeApi;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.HomePicBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.presenter.HomePicPresenter;
import com.hf.gameApp.mvp.contract.TripleStringCallback;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class HomePicModel implements TripleStringCallback {

    /**
     * Final, so the presenter is fixed for the lifetime of this model.
     */
    private final HomePicPresenter view;

    public HomePicModel(HomePicPresenter view) {
        this.view = view;
    }

    /**
     * page and pageSize arrive as strings and are sent unchanged.
     */
    @Override
    public void requestHomePics(String type, String page, String pageSize) {
        // uid is read once and used in both the signed string and the body, so the two always
        // carry the same value.
        String uid = SPUtils.getInstance().getString("uid");
        // The type argument is signed and sent under the key palyType, and id is "0" in both
        // places. page and pageSize are not signed, so every page of one type shares a sign for a
        // given uid and device.
        StringBuilder stringBuilder = new StringBuilder()
                .append("appId=").append("YOUR_APP_ID").append("&")
                .append("id=").append("0").append("&")
                .append("uid=").append(uid).append("&")
                .append("palyType=").append(type).append("&")

                .append("channel=").append(AppConstants.channelId).append("&")
                .append("mac=").append(AppConstants.macAddress).append("&")

                .append("imei=").append(AppConstants.imei)
                .append("||").append("YOUR_SIGN_SECRET");
        String sign = EncryptUtils.encryptMD5ToString(stringBuilder.toString().getBytes()).toLowerCase();

        Log.i("GameHotModelImp: ", "sign: " + sign);

        JSONObject body = new JSONObject();
        // An exception while filling the body is printed, and the request is still sent with the
        // keys put so far.
        try {
            body.put("mac", AppConstants.macAddress);
            body.put("ip", AppConstants.ipAddress);
            body.put("version", AppConstants.appVersion);
            body.put("imei", AppConstants.imei);
            body.put("type", "8");
            body.put("appId", "YOUR_APP_ID");
            body.put("id", "0");
            body.put("uid", uid);

            body.put("channel", AppConstants.channelId);
            body.put("platformType", "2");
            body.put("sign", sign);
            body.put("page", page);
            body.put("pageSize", pageSize);
            body.put("palyType", type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i("GameHotModelImp: ", body.toString());
        RequestBody requestBody = CreateBody.createBodyWithJson(body.toString());

        final MainApiClient apiClient = MainApiClient.getInstance();
        apiClient.getRetrofit().create(HomeApi.class)
                .getHomePics(requestBody)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        // The cast assumes the stream emits a HomePicBean. Any other type throws
                        // ClassCastException here.
                        handleHomePics((HomePicBean) result);
                    }

                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {
                        view.netWorkError(e);
                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {
                        view.netWorkError(e);
                    }

                    public void handleHomePics(HomePicBean bean){
                        // The bean is passed on as received, whatever its status.
                        view.onHomePics(bean);
                    }
                });
    }
}
