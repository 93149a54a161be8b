/*
 * Fetches one page of games filtered by play type, game type, label and ranking, and hands the
 * ClassifyContentBean to a ClassifyContentPresenter. loadClassifyContents gets its body from
 * buildClassifyParams, which calls buildClassifySign for the sign field, and posts it to
 * getGameListByClassify. Success goes to onClassifyContents, and failures go to netWorkError or
 * dataError. The body and the sign are built separately, so a field added to one does not appear
 * in the other.
 */
package com.hf.gameApp.presenter.impl;

import android.accounts.NetworkErrorException;

import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.api.ClassifyApi;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.ClassifyContentBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.presenter.ClassifyContentPresenter;
import com.hf.gameApp.mvp.contract.SevenIntCallback;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads a game list for one classification. The seven ints of loadClassifyContents map onto request
 * fields by position.
 */
public class ClassifyContentModel implements SevenIntCallback {
    /**
     * The target of every result and error callback. It is set only in the constructor.
     */
    private ClassifyContentPresenter view;

    public ClassifyContentModel(ClassifyContentPresenter view) {
        this.view = view;
    }

    @Override
    public void loadClassifyContents(int playType, int gameType, int gameLabel, int rankType, int start, int end, int platformType) {
        // The body is built synchronously before the request. start and end pass through
        // unchanged, so the caller chooses the page window.
        JSONObject body = buildClassifyParams(playType, gameType, gameLabel, rankType, start, end, platformType);
        RequestBody requestBody = CreateBody.createBodyWithJson(body.toString());
        final MainApiClient apiClient = MainApiClient.getInstance();
        apiClient.getRetrofit().create(ClassifyApi.class).getGameListByClassify(requestBody)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        // Every successful response reaches onClassifyContents. No status field is
                        // checked in this class.
                        handleClassifyResult((ClassifyContentBean) result);
                    }

                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {
                        view.netWorkError(e);
                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {
                        view.dataError(e);
                    }

                    public void handleClassifyResult(ClassifyContentBean bean){
                        view.onClassifyContents(bean);
                    }
                });
    }

    /**
     * A value of -1 in gameType, gameLabel or rankType means "no value", and the signed field is
     * then empty.
     */
    private JSONObject buildClassifyParams(int playType, int gameType, int gameLabel, int rankType, int start, int end, int platformType) {
        JSONObject bodys = new JSONObject();
        // A JSONException is printed, and the partly filled object is still returned and sent.
        try {
            bodys.put("imei", AppConstants.imei);//设备IMEI编号
            bodys.put("appId", "YOUR_APP_ID");
            // gameName, isPage and publishingPlatform are always the same values. No parameter
            // controls them.
            bodys.put("gameName", "");
            bodys.put("isPage", 1);
            bodys.put("channel", AppConstants.channelId);
            bodys.put("mac", AppConstants.macAddress);
            bodys.put("publishingPlatform", 0);
            // gameType is put into the body as an empty string when it is -1.
            if (gameType == -1) {
                bodys.put("gameType", "");
            } else {
                bodys.put("gameType", gameType);
            }
            if (gameLabel == -1) {
                bodys.put("gameLabel", "");
            } else {
                bodys.put("gameLabel", gameLabel);
            }
            bodys.put("start", start);
            bodys.put("end", end);
            // The sign covers playType, gameType, gameLabel and rankType only. start, end,
            // platformType and the other body fields are not in it.
            bodys.put("sign", buildClassifySign(playType, gameType, gameLabel, rankType));
            // playType and platformType get no -1 handling, so a -1 there is sent as the number -1
            // and also signed as "playType=-1".
            bodys.put("playType", playType);
            bodys.put("platformType", platformType);
            if (rankType == -1) {
                bodys.put("rankType", "");
            } else {
                bodys.put("rankType", rankType);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return bodys;
    }

    /**
     * All five keys are always written, with an empty value for -1. For gameType=3, rankType=-1,
     * gameLabel=-1 and playType=1 the string is
     * "gameType=3&appId=YOUR_APP_ID&channel=…&mac=…&RankType=&gameLabel=&playType=1&imei=…||" plus
     * the fixed suffix.
     */
    private String buildClassifySign(int playType, int gameType, int gameLabel, int rankType) {

        StringBuilder stringBuilder = new StringBuilder();
        if (gameType != -1) {
            stringBuilder.append("gameType" + "=" + gameType + "&");
        } else {
            stringBuilder.append("gameType" + "="+"" + "&");
        }

        stringBuilder.append("appId" + "=" + "YOUR_APP_ID" + "&")
                .append("channel" + "=" + AppConstants.channelId + "&")
                .append("mac" + "=" + AppConstants.macAddress + "&");

        // The signed key is spelled RankType with a capital R, while the body key is rankType.
        // Changing either spelling changes what is sent or signed.
        if (rankType == -1) {
            stringBuilder.append("RankType" + "="+"" + "&");
        } else {
            stringBuilder.append("RankType" + "=" + rankType + "&");
        }

        if (gameLabel != -1) {
            stringBuilder.append("gameLabel=" + gameLabel + "&");
        } else {
            stringBuilder.append("gameLabel="+"" + "&");
        }

        stringBuilder.append("playType" + "=" + playType + "&")
                .append("imei" + "=" + AppConstants.imei + "||")
                .append("YOUR_SIGN_SECRET");
        // This is the lowercase MD5 hex of the whole string, suffix included. start, end and
        // platformType never feed into it, so every page of the same filter carries the same sign.
        String sign = EncryptUtils.encryptMD5ToString(stringBuilder.toString().getBytes()).toLowerCase();
        return sign;
    }

}
