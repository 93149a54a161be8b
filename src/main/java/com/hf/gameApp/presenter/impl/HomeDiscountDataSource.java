/*
 * Both requests post to HomeApi with the same signed text, built from appId, channel, palyType,
 * ip, mac and imei, hashed with MD5 and lowercased. requestHomeDiscount adds the stored uid to the
 * body and calls getHomeDiscount, while requestGameHtc adds start and end and calls getGameHtc.
 * Both the netWorkError and the dataError callbacks report through view.netWorkError.
 * requestHomeDiscount also calls view.onResponseError when the bean or its data is null. Apart
 * from the GameHTCPresenter reference there is no shared state.
 */
package com.hf.gameApp.presenter.impl;

import android.accounts.NetworkErrorException;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.api.HomeApi;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.GameHTCBean;
import com.hf.gameApp.bean.HomeDiscountBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.mvp.contract.ContentCallback;
import com.hf.gameApp.presenter.GameHTCPresenter;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Loads the home discount block (requestHomeDiscount) and a game list by start, end and type
 * (requestGameHtc) for a GameHTCPresenter.
 */
public class HomeDiscountDataSource implements ContentCallback {
    /**
     * The single presenter that receives the results and errors of both requests.
     */
    private GameHTCPresenter view;

    public HomeDiscountDataSource(GameHTCPresenter view) {
        this.view = view;
    }

    @Override
    public void requestHomeDiscount(String type) {
        // uid is put into the body only; the signed text below does not include it.
        String uid = SPUtils.getInstance().getString("uid");
        // 参数拼接密钥后生成签名
        String sign = "appId=80877" +
                "&channel=" +AppConstants.channelId+
                "&palyType=" + type +
                "&ip=" + AppConstants.ipAddress+
                "&mac=" + AppConstants.macAddress + "&imei=" +
                AppConstants.imei +
                "||YOUR_APP_SECRET";
        // getBytes uses the platform default charset, UTF-8 on Android, for any non-ASCII
        // character in type or the device fields.
        byte[] bytes = sign.getBytes();
        String md5 = EncryptUtils.encryptMD5ToString(bytes);
        // Lowercased so the sent sign is lower case whatever case EncryptUtils.encryptMD5ToString returns.
        md5 = md5.toLowerCase();
        JSONObject object = new JSONObject();
        try {
            object.put("appId", "80877");
            // The body holds two type fields: "palyType" with the argument and "type" fixed to
            // "8"; only palyType is part of the signed text.
            object.put("palyType", type);
            object.put("platformType", "2");
            object.put("type", "8");
            object.put("version", AppConstants.appVersion);
            object.put("ip", AppConstants.ipAddress);
            object.put("uid",uid);
            object.put("channel",AppConstants.channelId);
            object.put("imei", AppConstants.imei);
            object.put("mac", AppConstants.macAddress);
            object.put("sign",md5);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Logs the full body, sign included, before it is sent.
        Log.i("RequestBody: ", "createHomeDiscountInfo: "+object.toString());
        RequestBody body = CreateBody.createBodyWithJson(object.toString());
        MainApiClient
                .getInstance()
                .getRetrofit()
                .create(HomeApi.class)
                .getHomeDiscount(body)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object bean) {
                        handleHomeDiscount((HomeDiscountBean) bean);
                    }
                    public void handleHomeDiscount(HomeDiscountBean bean){
                        // Both the bean and getData must be non-null for onHomeDiscount; either
                        // one null sends onResponseError, so every success callback ends in
                        // exactly one of the two view calls.
                        if (bean!=null && bean.getData()!=null){
                            Log.i("onSuccess: ", bean.getData().getLessThan() +" - "+bean.getData());
                            view.onHomeDiscount(bean);
                        } else {
                            view.onResponseError();
                        }

                    }
                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {
                        // Logged under the tag "onSuccess: " even though this is the error path.
                        Log.i("onSuccess: ", "netWorkError: "+e.toString());
                        view.netWorkError(e);
                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {
                        Log.i("onSuccess: ", "dataError: "+e.toString());
                        // dataError is routed to view.netWorkError, not view.dataError, so the
                        // presenter receives both failure kinds through one method for this
                        // request.
                        view.netWorkError(e);
                    }
                });
    }

    @Override
    public void requestGameHtc(String start, String end, String type) {
        // 参数拼接密钥后生成签名
        String sign = "appId=80877" +
                "&channel=" +AppConstants.channelId+
                "&palyType=" + type +
                "&ip=" + AppConstants.ipAddress+
                "&mac=" + AppConstants.macAddress + "&imei=" +
                AppConstants.imei +
                "||YOUR_APP_SECRET";
        // This signed text is identical to requestHomeDiscount's, so the same type always gives
        // the same sign whatever start and end are.
        byte[] bytes = sign.getBytes();
        String md5 = EncryptUtils.encryptMD5ToString(bytes);
        md5 = md5.toLowerCase();
        JSONObject object = new JSONObject();
        try {
            object.put("appId", "80877");
            // start and end arrive as strings and go as JSON strings, for example "start":"0" and
            // "end":"10", not as numbers.
            object.put("start", start);
            object.put("end", end);
            // Same "palyType" spelling as in the signed text and in requestHomeDiscount.
            object.put("palyType", type);
            object.put("platformType", "2");
            object.put("type", "8");
            object.put("version", AppConstants.appVersion);
            object.put("ip", AppConstants.ipAddress);
            object.put("channel",AppConstants.channelId);
            object.put("imei", AppConstants.imei);
            object.put("mac", AppConstants.macAddress);
            object.put("sign",md5);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Logs the full body before sending.
        Log.i("RequestBody: ", object.toString());
        RequestBody body = CreateBody.createBodyWithJson(object.toString());
        MainApiClient
                .getInstance()
                .getRetrofit()
                .create(HomeApi.class)
                .getGameHtc(body)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object bean) {
                        handleGameHtc((GameHTCBean) bean);
                    }
                    public void handleGameHtc(GameHTCBean bean){
                        // A null bean is dropped here with no view call; requestHomeDiscount
                        // calls onResponseError instead.
                        if (bean!=null){
                            view.onGameHtc(bean);
                        }

                    }
                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {
                        // As in requestHomeDiscount, both error callbacks report through
                        // view.netWorkError.
                        view.netWorkError(e);
                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {
                        view.netWorkError(e);
                    }
                });
    }
}
