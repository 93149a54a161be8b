/*
 * Loads the introduction section of a game and passes it to a GameDetailIntroducePresenter when
 * the response status matches. requestGameIntroduce reads the stored uid, signs gameType with
 * appId, channel, mac and imei, and puts those along with more device fields into a JSON body. It
 * posts that body to HomeApi.getGameDetailIntroduce. Success goes through handleIntroduceResult,
 * and network and data failures go to the view's netWorkError and dataError.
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
import com.hf.gameApp.bean.GameDetailIntroduceBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.presenter.GameDetailIntroducePresenter;
import com.hf.gameApp.mvp.contract.PairStringCallback;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class GameIntroduceModel implements PairStringCallback {
    /**
     * The target of all callbacks, set only in the constructor.
     */
    private GameDetailIntroducePresenter view;

    public GameIntroduceModel(GameDetailIntroducePresenter topView) {
        this.view = topView;
    }

    @Override
    public void requestGameIntroduce(String gameid,String gameType) {

        // uid is sent in the body only. The signed string does not contain it, so the sign does
        // not change with the user.
        String uid = SPUtils.getInstance().getString("uid");

        // gameId is not signed either. The sign depends only on gameType and device values, so two
        // games of the same type get the same sign.
        StringBuilder stringBuilder = new StringBuilder()
                .append("gameType=").append(gameType).append("&")
                .append("appId=").append("YOUR_APP_ID").append("&")
                .append("channel=").append(AppConstants.channelId).append("&")
                .append("mac=").append(AppConstants.macAddress).append("&")
                .append("imei=").append(AppConstants.imei)
                .append("||").append("YOUR_SIGN_SECRET");

        String  sign   =    EncryptUtils.encryptMD5ToString(stringBuilder.toString().getBytes()).toLowerCase();

        JSONObject body = new JSONObject();
        // An exception while filling the body is printed, and the request is still sent with the
        // keys put so far.
        try {
            body.put("mac", AppConstants.macAddress);
            body.put("ip", AppConstants.ipAddress);
            body.put("platformType", "2");
            body.put("version", AppConstants.appVersion);
            body.put("imei", AppConstants.imei);
            body.put("type", "8");
            body.put("appId", "YOUR_APP_ID");
            body.put("channel", AppConstants.channelId);
            body.put("sign", sign);
            body.put("uid", uid);
            body.put("gameType", gameType);
            body.put("gameId",gameid);
        } catch (Exception e) {
            e.printStackTrace();
        }



        Log.i("IntroduceInfo: ", body.toString());

        RequestBody requestBody = CreateBody.createBodyWithJson(body.toString());

        final MainApiClient apiClient = MainApiClient.getInstance();
        apiClient.getRetrofit().create(HomeApi.class)
                .getGameDetailIntroduce(requestBody)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        // The cast assumes the stream emits a GameDetailIntroduceBean. Any other
                        // type throws ClassCastException inside onSuccess.
                        handleIntroduceResult((GameDetailIntroduceBean) result);
                    }

                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {
                        view.netWorkError(e);
                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {
                        view.dataError(e);
                    }

                    public void handleIntroduceResult(GameDetailIntroduceBean detailIntroduceBean){

                        // Only this status code reaches onGameIntroduce. On any other status the
                        // message goes to ToastUtils.showShort and the view gets no callback.
                        if (StringUtils.equals(detailIntroduceBean.getStatus(), "YHGGIS_00")) {

                            view.onGameIntroduce(detailIntroduceBean);

                        } else {

                            ToastUtils.showShort(detailIntroduceBean.getMsg());
                        }

                    }
                });
    }
}
