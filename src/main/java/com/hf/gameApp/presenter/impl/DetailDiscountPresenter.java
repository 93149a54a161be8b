/*
 * Requests discount details for one game and passes them to the view only when the reply status is
 * GDS_00. requestDetailDiscount signs appId, type, uid, gameId, version, ip, mac and imei plus the
 * key with a lowercase MD5. It sends those values with platformType, channel and sign as JSON
 * through HomeApi.getDetailDiscount on defaultSchedulers. A reply with another status only
 * produces a toast, and both failure callbacks reach view.netWorkError.
 */
package com.hf.gameApp.presenter.impl;

import android.accounts.NetworkErrorException;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.api.HomeApi;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.DetailDiscountBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.mvp.contract.StringCallback;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class DetailDiscountPresenter implements StringCallback {

    /**
     * Fully qualified because the view interface shares this class's simple name; it is assigned
     * once in the constructor.
     */
    private com.hf.gameApp.presenter.view.DetailDiscountPresenter view;

    public DetailDiscountPresenter(com.hf.gameApp.presenter.view.DetailDiscountPresenter view) {
        this.view = view;
    }

    @Override
    public void requestDetailDiscount(String gameId) {

        // SPUtils.getString returns an empty string when no uid is stored, and that empty uid is
        // signed and sent.
        String uid = SPUtils.getInstance().getString("uid");
        StringBuffer sb = new StringBuffer();
        // gameId is appended as given, so a null gameId becomes the text "null" in the signed
        // string, while JSONObject.put with a null value leaves the gameId key out of the body.
        sb.append("appId=").append("YOUR_APP_ID").append("&")
                .append("type=").append("8").append("&")
                .append("uid=").append(uid).append("&")
                .append("gameId=").append(gameId).append("&")
                .append("version=").append(AppConstants.appVersion).append("&")
                .append("ip=").append(AppConstants.ipAddress).append("&")
                .append("mac=").append(AppConstants.macAddress).append("&")
                .append("imei=").append(AppConstants.imei).append("||").append("YOUR_APP_KEY");

        String signStr = EncryptUtils.encryptMD5ToString(sb.toString().getBytes()).toLowerCase();
        JSONObject json = new JSONObject();
        try {
            json.put("mac", AppConstants.macAddress);
            json.put("ip", AppConstants.ipAddress);
            json.put("version", AppConstants.appVersion);
            json.put("imei", AppConstants.imei);
            json.put("type", "8");
            // platformType and channel go only into the body; they are not part of the signed
            // string.
            json.put("platformType", "2");
            json.put("appId", "YOUR_APP_ID");
            json.put("channel", AppConstants.channelId);
            json.put("sign", signStr);
            json.put("gameId", gameId);
            json.put("uid", uid);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Logs the full body, sign and uid included, before it is sent.
        Log.i("DetailDiscount: ", json.toString());

        RequestBody body = CreateBody.createBodyWithJson(json.toString());

        MainApiClient.getInstance().getRetrofit()
                .create(HomeApi.class)
                .getDetailDiscount(body)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object data) {
                        // The cast assumes the reply decodes to DetailDiscountBean; any other type
                        // throws ClassCastException here.
                        handleResult((DetailDiscountBean) data);
                    }

                    public void handleResult(DetailDiscountBean bean) {
                        // Success needs status GDS_00 as compared by StringUtils.equals. Otherwise only msg goes
                        // to ToastUtils.showShort, and the view gets no callback for this request.
                        if (StringUtils.equals(bean.getStatus(), "GDS_00")) {
                            view.onDetailDiscount(bean);
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }

                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {
                        view.netWorkError(e);
                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {
                        // Data errors go to view.netWorkError, the same method network failures
                        // use, so the view gets one callback for both kinds of failure.
                        view.netWorkError(e);
                    }
                });

    }


}
