/*
 * Requests one page of the user's installed games from MineApi.getInstalledGames and hands the
 * decoded InstalledBean to an InstalledGamesPresenter. loadInstalledGames reads the stored uid and
 * builds a key=value text of the request fields. It appends "||" and a suffix, hashes the text
 * with MD5, lowercases the hex and sends that sign in a JSON body beside the same values. Success
 * and both error callbacks forward straight to the presenter with no status check.
 */
package com.hf.gameApp.presenter.impl;

import android.accounts.NetworkErrorException;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.api.MineApi;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.InstalledBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.mvp.contract.PositionCallback;
import com.hf.gameApp.presenter.InstalledGamesPresenter;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Keeps only the presenter passed to the constructor; each load builds its request from scratch.
 */
public class InstalledGameDataSource implements PositionCallback {
    private InstalledGamesPresenter view;

    public InstalledGameDataSource(InstalledGamesPresenter view) {
        this.view = view;
    }

    @Override
    public void loadInstalledGames(int start, int end) {
        // Read on each call, so the body and sign always use the uid stored at the moment of the
        // request.
        String uid = SPUtils.getInstance().getString("uid");
        // 参数拼接密钥后生成签名
        String sign = new StringBuffer()
                .append("appId=")
                .append("80877")
                .append("&")
                .append("type=")
                .append("8")
                .append("&")
                .append("uid=")
                .append(uid)
                .append("&")
                .append("version=")
                .append(AppConstants.appVersion)
                .append("&")
                .append("ip=")
                .append(AppConstants.ipAddress)
                .append("&")
                .append("start=")
                .append(start)
                .append("&")
                .append("end=")
                .append(end)
                .append("&")
                .append("platformType=")
                .append("2")
                .append("&")
                .append("gamePlatformType=")
                .append(1)
                .append("&" )
                .append("mac=")
                .append(AppConstants.macAddress)
                .append("&")
                .append("imei=")
                .append(AppConstants.imei)
                .append("||")
                .append("YOUR_APP_SECRET")
                .toString();
        // Same field order as H5GameDataSource.loadH5Games but with gamePlatformType 1. channel is
        // sent unsigned.
        byte[] bytes = sign.getBytes();
        // For uid "u", start 0 and end 20 the signed text contains
        // "&uid=u&version=...&start=0&end=20&platformType=2&gamePlatformType=1" before mac and
        // imei; getBytes encodes it with the platform default charset, UTF-8 on Android.
        String md5 = EncryptUtils.encryptMD5ToString(bytes);
        // Lowercased so the sent sign is lower case whatever case EncryptUtils.encryptMD5ToString returns.
        md5 = md5.toLowerCase();
        JSONObject object = new JSONObject();
        try {
            object.put("uid", uid);
            object.put("sign",md5);
            object.put("appId", "80877");
            object.put("imei", AppConstants.imei);
            object.put("mac", AppConstants.macAddress);
            object.put("type", "8");
            object.put("channel", AppConstants.channelId);
            object.put("version", AppConstants.appVersion);
            object.put("ip", AppConstants.ipAddress);
            // start and end go as JSON numbers, matching their decimal text in the sign.
            object.put("start",start);
            object.put("end",end);
            object.put("platformType","2");
            // gamePlatformType is the number 1 while platformType above is the string "2", each as
            // appended to the signed text.
            object.put("gamePlatformType",1);
        } catch (Exception e) {
            // If a put failed, the body would still be sent with the keys added before the
            // failure.
            e.printStackTrace();
        }
        RequestBody body = CreateBody.createBodyWithJson(object.toString());
        MainApiClient
                .getInstance()
                .getRetrofit()
                .create(MineApi.class)
                .getInstalledGames(body)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object bean) {
                        handleInstalledBean((InstalledBean) bean);
                    }
                    public void handleInstalledBean(InstalledBean bean){
                        // The bean is passed on without any status or null check; judging it is
                        // left to the presenter.
                        view.onInstalledGames(bean);
                        LogUtils.i("InstalledBean: " + bean.toString());
                    }
                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {
                        view.netWorkError(e);
                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {
                        view.dataError(e);
                        // Logged with the "H5GameBean dataError" text, so these lines look the
                        // same as the ones H5GameDataSource writes.
                        LogUtils.i("H5GameBean dataError: " + e.toString());
                    }
                });
    }
}
