/*
 * Requests the signed-in user's installed games between start and end and gives the whole
 * InstalledBean to the InstalledAppsPresenter. The signed text covers every body value except
 * channel, and the body is sent through MineApi with the default schedulers. Data errors are also
 * logged after the presenter is told.
 */
package com.hf.gameApp.presenter.impl;

import android.accounts.NetworkErrorException;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.InstalledBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.api.MineApi;
import com.hf.gameApp.mvp.contract.SizeCallback;
import com.hf.gameApp.presenter.InstalledAppsPresenter;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class InstalledRequest implements SizeCallback {

    /**
     * The presenter that gets the installed-games result and both error callbacks.
     */
    private InstalledAppsPresenter view;

    public InstalledRequest(InstalledAppsPresenter view){
        this.view =view;
    }

    /**
     * start and end are both signed and sent as JSON numbers. StringBuffer.append(int) writes them
     * in decimal, so start 0 and end 10 sign as
     * "…&start=0&end=10&platformType=2&gamePlatformType=1&mac=…".
     */
    @Override
    public void loadInstalledGames(int start, int end) {

        String uid = SPUtils.getInstance().getString("uid");
        // Signed order: appId, type, uid, version, ip, start, end, platformType, gamePlatformType,
        // mac, imei, then "||" and the key.
        String sign = new StringBuffer()
                .append("appId=").append("YOUR_APP_ID").append("&")
                .append("type=").append("8").append("&")
                .append("uid=").append(uid).append("&")
                .append("version=").append(AppConstants.appVersion).append("&")
                .append("ip=").append(AppConstants.ipAddress).append("&")
                .append("start=").append(start).append("&")
                .append("end=").append(end).append("&")
                .append("platformType=").append("2").append("&")
                .append("gamePlatformType=").append(1).append("&")
                .append("mac=").append(AppConstants.macAddress).append("&")
                .append("imei=").append(AppConstants.imei).append("||")
                .append("YOUR_SIGN_KEY").toString();

        // The lowercased EncryptUtils.encryptMD5ToString result replaces the signed text.
        sign = EncryptUtils.encryptMD5ToString(sign.getBytes()).toLowerCase();
        // gamePlatformType is put as the integer 1, which matches the "1" written into the signed
        // text.
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("uid",uid );
            jsonObject.put("sign",sign );
            jsonObject.put("appId","YOUR_APP_ID" );
            jsonObject.put("imei",AppConstants.imei );
            jsonObject.put("mac",AppConstants.macAddress );
            jsonObject.put("type","8" );
            jsonObject.put("channel",AppConstants.channelId );
            jsonObject.put("version",AppConstants.appVersion );
            jsonObject.put("ip",AppConstants.ipAddress);
            jsonObject.put("start",start);
            jsonObject.put("end",end);
            jsonObject.put("platformType","2");
            jsonObject.put("gamePlatformType",1);

        } catch (Exception e1) {
            e1.printStackTrace();
        }


        // The body is the JSON text, sent through MineApi.getInstalledGames.
        RequestBody body = CreateBody.createBodyWithJson(jsonObject.toString());
        MainApiClient.getInstance().getRetrofit().create(MineApi.class)
                .getInstalledGames(body)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        // The cast expects getInstalledGames to emit an InstalledBean.
                        onInstalled((InstalledBean) o);
                    }
                    public void onInstalled(InstalledBean installedBean) {
                         // The whole bean is passed on without checking any status, so the
                         // presenter must check it.
                         view.onInstalledApps(installedBean);
                    }

                    @Override
                    public void netWorkError(Throwable throwable) throws NetworkErrorException {
                        view.netWorkError(throwable);
                    }

                    @Override
                    public void dataError(Throwable throwable) throws Exception {
                        view.dataError(throwable);
                        // The log follows the presenter callback and uses throwable.toString(),
                        // which includes the exception class as well as its message.
                        LogUtils.i("H5GameBean dataError: " + throwable.toString() );
                    }
                });

    }
}
