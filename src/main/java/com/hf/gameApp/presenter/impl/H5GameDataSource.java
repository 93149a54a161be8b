/*
 * Builds two signed JSON requests against MineApi for the signed-in user, whose uid is read from
 * SPUtils on every call rather than kept in a field. loadH5Games asks getH5Games for the window
 * from start to end with gamePlatformType 2, and deleteH5Game sends getAppOperations a record with
 * gameId, logType 2 and orType 0. Each method joins its fields as key=value pairs with "&",
 * appends "||" and a suffix, hashes that with MD5 and lowercases the hex, then puts the same
 * values into the body beside the sign. Results and both error kinds go straight to the
 * H5GamePresenter without any status check.
 */
package com.hf.gameApp.presenter.impl;

import android.accounts.NetworkErrorException;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.api.MineApi;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.CommonThreeFieldBean;
import com.hf.gameApp.bean.H5GameBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.mvp.contract.SizeChangeCallback;
import com.hf.gameApp.presenter.H5GamePresenter;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Fetches H5 games page by page (loadH5Games) and removes one game from the list (deleteH5Game),
 * reporting both to an H5GamePresenter.
 */
public class H5GameDataSource implements SizeChangeCallback {
    /**
     * The only state kept between calls; each request reads uid and the AppConstants values afresh
     * when it is made.
     */
    private H5GamePresenter view;

    public H5GameDataSource(H5GamePresenter view) {
        this.view = view;
    }

    @Override
    public void loadH5Games(int start, int end) {
        // Read on each call, so a change of stored uid between two loads shows up in the next
        // request's body and sign.
        String uid = SPUtils.getInstance().getString("uid");
        // 参数拼接密钥后生成签名
        String sign =  new StringBuffer()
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
                .append(2)
                .append("&" )
                .append("mac=")
                .append(AppConstants.macAddress)
                .append("&")
                .append("imei=")
                .append(AppConstants.imei)
                .append("||")
                .append("YOUR_APP_SECRET")
                .toString();
        // The signed text follows the order appId, type, uid, version, ip, start, end,
        // platformType, gamePlatformType, mac, imei, which differs from the body's key order
        // below; channel is sent in the body but is not part of the text. For uid "u", start 0 and
        // end 10 it contains
        // "&uid=u&version=...&start=0&end=10&platformType=2&gamePlatformType=2&mac=..." before
        // "||". getBytes uses the platform default charset, UTF-8 on Android.
        byte[] bytes = sign.getBytes();
        String md5 = EncryptUtils.encryptMD5ToString(bytes);
        // Lowercased so the sent sign is lower case whatever case EncryptUtils.encryptMD5ToString returns.
        md5 = md5.toLowerCase();
        // The order of keys in the body has no effect on the sign, which comes only from the text
        // built above.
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
            // start and end go as JSON numbers here while they appear as decimal text in the
            // signed string, so start 20 is 20 in the body and "start=20" in the text.
            object.put("start",start);
            object.put("end",end);
            // platformType is the string "2" while gamePlatformType is the number 2, each matching
            // how it was appended to the signed text.
            object.put("platformType","2");
            object.put("gamePlatformType",2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = CreateBody.createBodyWithJson(object.toString());
        MainApiClient
                .getInstance()
                .getRetrofit()
                .create(MineApi.class)
                .getH5Games(body)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object bean) {
                        handleH5GameBean((H5GameBean) bean);
                    }
                    public void handleH5GameBean(H5GameBean bean){
                        // The bean goes to the view unfiltered; any status or empty data is left
                        // for the presenter to judge.
                        view.onH5Game(bean);
                        LogUtils.i("H5GameBean: " + bean.toString());
                    }
                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {
                         // Both error callbacks forward the Throwable unchanged to the matching
                         // presenter method; only dataError also logs it.
                         view.netWorkError(e);
                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {
                         view.dataError(e);
                         LogUtils.i("H5GameBean dataError: " +e.toString());
                    }
                });
    }

    @Override
    public void deleteH5Game(int id) {
        // Same per-call uid source as loadH5Games.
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
                .append("gameId=")
                .append(id)
                .append("&")
                .append("logType=")
                .append(2)
                .append("&")
                .append("channel=")
                .append(AppConstants.channelId)
                .append("&")
                .append("orType=")
                .append(0)
                .append("&")
                .append("platformType=")
                .append("2")
                .append("&")
                .append("version=")
                .append(AppConstants.appVersion)
                .append("&")
                .append("ip=")
                .append(AppConstants.ipAddress)
                .append("&")
                .append("mac=")
                .append(AppConstants.macAddress)
                .append("&")
                .append("imei=")
                .append(AppConstants.imei)
                .append("||")
                .append("YOUR_APP_SECRET")
                .toString();
        // The signed text for a delete runs appId, type, uid, gameId, logType, channel, orType,
        // platformType, version, ip, mac, imei; for id 42 it contains
        // "&gameId=42&logType=2&channel=...&orType=0&platformType=2" before version. Unlike
        // loadH5Games, channel is signed here.
        byte[] bytes = sign.getBytes();
        String md5 = EncryptUtils.encryptMD5ToString(bytes);
        // Lowercased in the same way as the sign in loadH5Games.
        md5 = md5.toLowerCase();
        JSONObject object = new JSONObject();
        try {
            object.put("uid",uid);
            object.put("sign",md5);
            object.put("appId", "80877");
            object.put("imei", AppConstants.imei);
            object.put("mac", AppConstants.macAddress);
            object.put("type", "8");
            object.put("channel", AppConstants.channelId);
            object.put("version", AppConstants.appVersion);
            object.put("ip", AppConstants.ipAddress);
            // logType 2 and orType 0 are fixed numbers matching the text appended to the sign
            // above; gameId carries the id passed in, also as a number.
            object.put("logType",2);
            object.put("orType",0);
            object.put("platformType","2");
            object.put("gameId",id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Logs the whole body, sign and device fields included, before sending.
        LogUtils.i("delete: "+object.toString());
        RequestBody body2 = CreateBody.createBodyWithJson(object.toString());
        MainApiClient
                .getInstance()
                .getRetrofit()
                .create(MineApi.class)
                .getAppOperations(body2)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object bean) {
                        // Every decoded CommonThreeFieldBean reaches view.onH5GameDeleted without
                        // a status check.
                        handleCommonThreeFieldBean((CommonThreeFieldBean) bean);
                    }
                    public void handleCommonThreeFieldBean(CommonThreeFieldBean bean){
                        view.onH5GameDeleted(bean);
                        LogUtils.i("H5GameBean delete CommonBean : " + bean.toString());
                    }
                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {
                        // Error handling matches loadH5Games: each Throwable goes unchanged to the
                        // presenter method of the same name.
                        view.netWorkError(e);
                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {
                        view.dataError(e);
                        LogUtils.i("H5GameBean dataError: " + e.toString());
                    }
                });
    }
}
