/*
 * Serves two signed requests for the game detail screen and reports to a GameDetailTopPresenter.
 * requestGameDetailTop signs gameType, gameId and device fields, posts them to
 * HomeApi.getGameDetailTop, and calls onGameDetailTop only when the status matches.
 * recordGameDownload reads uid from SPUtils, signs it with gameId and the local logType 3 and
 * orType 1, posts to MineApi.getAppOperations, and passes every response to onDownloadRecorded.
 * Both methods report results and netWorkError or dataError through the same view field, and
 * neither depends on the other having run.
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
import com.hf.gameApp.api.MineApi;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.CommonThreeFieldBean;
import com.hf.gameApp.bean.GameDetailTopBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.mvp.contract.MultiCallback;
import com.hf.gameApp.presenter2.GameDetailTopPresenter;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Serves the game detail screen: requestGameDetailTop loads the top section, and
 * recordGameDownload sends one fixed operation for a game.
 */
public class GameDetailModel implements MultiCallback {
    /**
     * Shared by both requests as the target of results and errors. It is assigned only in the
     * constructor.
     */
    private GameDetailTopPresenter view;

    public GameDetailModel(GameDetailTopPresenter topView) {
        this.view = topView;
    }

    @Override
    public void requestGameDetailTop(String gameid,String gameType,String playType) {

        // The sign covers gameType, appId, channel, mac, gameId and imei, in that order. playType
        // and platformType go into the body but are not signed.
        StringBuilder stringBuilder = new StringBuilder()
                .append("gameType=").append(gameType).append("&")
                .append("appId=").append("YOUR_APP_ID").append("&")
                .append("channel=").append(AppConstants.channelId).append("&")
                .append("mac=").append(AppConstants.macAddress).append("&")
                .append("gameId=").append(gameid).append("&")
                .append("imei=").append(AppConstants.imei)
                .append("||").append("YOUR_SIGN_SECRET");

        String  sign   =    EncryptUtils.encryptMD5ToString(stringBuilder.toString().getBytes()).toLowerCase();

        JSONObject body = new JSONObject();
        // Any exception while filling the body is printed, and the request is still sent with the
        // keys put so far.
        try {
            body.put("sign", sign);
            body.put("appId", "YOUR_APP_ID");
            body.put("mac", AppConstants.macAddress);
            body.put("imei", AppConstants.imei);
            body.put("channel", AppConstants.channelId);
            body.put("platformType", "2");
            body.put("gameType", gameType);
            body.put("gameId",gameid);
            body.put("playType",playType);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.i("GameDetailTop: ", body.toString());

        RequestBody requestBody = CreateBody.createBodyWithJson(body.toString());

        final MainApiClient apiClient = MainApiClient.getInstance();
        apiClient.getRetrofit().create(HomeApi.class)
                .getGameDetailTop(requestBody)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        // The cast assumes the stream emits a GameDetailTopBean. Any other type
                        // throws ClassCastException here.
                        handleDetailTopResult((GameDetailTopBean) result);
                    }

                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {
                        view.netWorkError(e);
                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {
                        view.dataError(e);
                    }

                    public void handleDetailTopResult(GameDetailTopBean topBean){

                        // Only this status code reaches onGameDetailTop. Otherwise the message
                        // goes to ToastUtils.showShort and the view is not called.
                        if (StringUtils.equals(topBean.getStatus(), "YHGGIT_00")) {

                            view.onGameDetailTop(topBean);

                        } else {

                            ToastUtils.showShort(topBean.getMsg());
                        }

                    }
                });
    }

    @Override
    public void unusedRequest(String first, String second) {

    }

    @Override
    public void recordGameDownload(int gameid) {
        // uid is read with no default and goes into both the signed string and the body exactly as
        // SPUtils returns it.
        String uid = SPUtils.getInstance().getString("uid");
        // logType and orType are local values used in both the sign and the body, so the two
        // cannot disagree.
        int logType = 3;
        int orType = 1;
        // The signed order is appId, type, uid, gameId, logType, channel, orType, platformType,
        // version, ip, mac, imei, then "||" and the suffix. The body keys are the same set.
        StringBuffer stringBuffer = new StringBuffer()
                .append("appId=").append("YOUR_APP_ID").append("&")
                .append("type=").append("8").append("&")
                .append("uid=").append(uid).append("&")
                .append("gameId=").append(gameid).append("&")
                .append("logType=").append(logType).append("&")
                .append("channel=").append(AppConstants.channelId).append("&")
                .append("orType=").append(orType).append("&")
                .append("platformType=").append("2").append("&")
                .append("version=").append(AppConstants.appVersion).append("&")
                .append("ip=").append(AppConstants.ipAddress).append("&")
                .append("mac=").append(AppConstants.macAddress).append("&")
                .append("imei=").append(AppConstants.imei)
                .append("||").append("YOUR_SIGN_SECRET");
        String sign = EncryptUtils.encryptMD5ToString(stringBuffer.toString().getBytes()).toLowerCase();

        JSONObject body = new JSONObject();
        try {
            body.put("uid", uid);
            body.put("sign", sign);
            body.put("appId", "YOUR_APP_ID");
            body.put("imei", AppConstants.imei);
            body.put("mac", AppConstants.macAddress);
            body.put("type", "8");
            body.put("channel", AppConstants.channelId);
            body.put("version", AppConstants.appVersion);
            body.put("ip", AppConstants.ipAddress);
            body.put("logType", logType);

            body.put("orType", orType);
            body.put("platformType", "2");
            // gameId is put as an int, while the sign holds its decimal text. For gameid 42, the
            // sign has "gameId=42" and the body has the number 42.
            body.put("gameId", gameid);
        } catch (Exception e) {
            e.printStackTrace();
        }

        LogUtils.i("delete: " + body.toString());

        RequestBody requestBody = CreateBody.createBodyWithJson(body.toString());

        final MainApiClient apiClient = MainApiClient.getInstance();
        apiClient.getRetrofit().create(MineApi.class)
                .getAppOperations(requestBody)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        // The result reaches onDownloadRecorded without a status check.
                        handleRecordResult((CommonThreeFieldBean) result);
                    }

                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {
                        view.netWorkError(e);
                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {
                        view.dataError(e);
                        LogUtils.i("getInstance: " + e.toString());
                    }

                    public void handleRecordResult(CommonThreeFieldBean bean) {
                        view.onDownloadRecorded(bean);
                        LogUtils.i("getInstance : " + bean.toString());
                    }
                });
    }
}
