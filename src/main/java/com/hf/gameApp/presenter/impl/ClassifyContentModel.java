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
 * Loads a game list for one classification. The seven ints of onLayout map onto request fields by
 * position.
 */
public class ClassifyContentModel implements SevenIntCallback {
    private ClassifyContentPresenter view;

    public ClassifyContentModel(ClassifyContentPresenter view) {
        this.view = view;
    }

    @Override
    public void onLayout(int isHot, int isHD, int isQY, int type, int start, int end, int recommend) {
        // Mapped by position: isHD becomes type, isQY becomes flag, and type becomes rankType
        // inside buildClassifyParams.
        JSONObject body = buildClassifyParams(isHot, isHD, isQY, type, start, end, recommend);
        RequestBody requestBody = CreateBody.createBodyWithJson(body.toString());
        final MainApiClient apiClient = MainApiClient.getInstance();
        apiClient.getRetrofit().create(ClassifyApi.class).getGameListByClassify(requestBody)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object result) {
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
     * A value of -1 in type, flag or rankType means "no value", and the signed field is then
     * empty. playType carries isHot and platformType carries recommend.
     */
    private JSONObject buildClassifyParams(int isHot, int type, int flag, int rankType, int start, int end, int recommend) {
        JSONObject bodys = new JSONObject();
        try {
            bodys.put("imei", AppConstants.imei);//设备IMEI编号
            bodys.put("appId", "YOUR_APP_ID");
            bodys.put("gameName", "");
            bodys.put("isPage", 1);
            bodys.put("channel", AppConstants.channelId);
            bodys.put("mac", AppConstants.macAddress);
            bodys.put("publishingPlatform", 0);
            // gameType is put into the body as an empty string when type is -1.
            if (type == -1) {
                bodys.put("gameType", "");
            } else {
                bodys.put("gameType", type);
            }
            if (flag == -1) {
                bodys.put("gameLabel", "");
            } else {
                bodys.put("gameLabel", flag);
            }
            bodys.put("start", start);
            bodys.put("end", end);
            // The sign covers isHot, type, flag and rankType only. start, end, recommend and the
            // other body fields are not in it.
            bodys.put("sign", buildClassifySign(isHot, type, flag, rankType));
            bodys.put("playType", isHot);
            bodys.put("platformType", recommend);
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
     * All five keys are always written, with an empty value for -1. For type=3, rankType=-1,
     * flag=-1 and isHot=1 the string is
     * "gameType=3&appId=YOUR_APP_ID&channel=…&mac=…&RankType=&gameLabel=&playType=1&imei=…||" plus
     * the fixed suffix.
     */
    private String buildClassifySign(int isHot, int type, int flag, int rankType) {

        StringBuilder stringBuilder = new StringBuilder();
        if (type != -1) {
            stringBuilder.append("gameType" + "=" + type + "&");
        } else {
            stringBuilder.append("gameType" + "="+"" + "&");
        }

        stringBuilder.append("appId" + "=" + "YOUR_APP_ID" + "&")
                .append("channel" + "=" + AppConstants.channelId + "&")
                .append("mac" + "=" + AppConstants.macAddress + "&");

        // Key case is part of the signed input. The key is "RankType" here, while the body key is
        // "rankType".
        if (rankType == -1) {
            stringBuilder.append("RankType" + "="+"" + "&");
        } else {
            stringBuilder.append("RankType" + "=" + rankType + "&");
        }

        if (flag != -1) {
            stringBuilder.append("gameLabel=" + flag + "&");
        } else {
            stringBuilder.append("gameLabel="+"" + "&");
        }

        stringBuilder.append("playType" + "=" + isHot + "&")
                .append("imei" + "=" + AppConstants.imei + "||")
                .append("YOUR_SIGN_SECRET");
        String sign = EncryptUtils.encryptMD5ToString(stringBuilder.toString().getBytes()).toLowerCase();
        return sign;
    }

}
