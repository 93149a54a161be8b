/*
 * Loads filtered games for a hot flag and a start/end window and hands the list to a
 * FilterGamePresenter. loadFilterGames gets its body from buildFilterParams, which takes its sign
 * from buildFilterSign, and posts it to getFilteredGames. On success the status decides the path:
 * "YHCDJQ_000" sends the data list to onFilteredGames, and any other status shows the message as a
 * toast and calls onResponseError. Network and data failures go to netWorkError and dataError and
 * are also logged. The uid sent depends on the login flag stored in SPUtils.
 */
package com.hf.gameApp.presenter.impl;

import android.accounts.NetworkErrorException;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.api.FilterApi;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.FilterGameBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.constant.PrefKeys;
import com.hf.gameApp.presenter.FilterGamePresenter;
import com.hf.gameApp.mvp.contract.FilterGameRepository;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class FilterGameModel implements FilterGameRepository {

    /**
     * The target of every callback, set only in the constructor.
     */
    private FilterGamePresenter view;

    public FilterGameModel(FilterGamePresenter view) {
        this.view = view;
    }

    @Override
    public void loadFilterGames(int isHot, int start, int end) {
        JSONObject body = buildFilterParams(isHot, start, end);
        Log.i("getFilterGameData: ", body.toString());
        RequestBody requestBody = CreateBody.createBodyWithJson(body.toString());
        final MainApiClient apiClient = MainApiClient.getInstance();
        apiClient.getRetrofit().create(FilterApi.class).getFilteredGames(requestBody)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        handleFilterResult((FilterGameBean) result);
                    }

                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {
                        view.netWorkError(e);
                        LogUtils.d("tts: netWorkError" + e.getMessage());
                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {
                        view.dataError(e);
                        LogUtils.d("tts: dataError" + e.getMessage());
                    }

                    public void handleFilterResult(FilterGameBean bean){
                        // getStatus is called on its result, so a null status throws
                        // NullPointerException instead of reaching the else branch.
                        if (bean.getStatus().equals("YHCDJQ_000")) {
                            // The list goes to the view exactly as returned, without a null or
                            // empty check.
                            List<FilterGameBean.DataBean> gameList = bean.getData();
                            view.onFilteredGames(gameList);
                            LogUtils.d("tts: success");
                        } else {
                            // Any status other than the success code counts as an error, and
                            // getMsg is shown unchanged.
                            ToastUtils.showShort(bean.getMsg());
                            view.onResponseError();
                            LogUtils.d("tts: onResponseError");
                        }
                    }
                });
    }


    private JSONObject buildFilterParams(int isHot, int start, int end) {
        JSONObject body = new JSONObject();
        try {
            body.put("appId", "YOUR_APP_ID");
            body.put("type", "8");
            body.put("isHot", isHot);
            body.put("start", start);
            body.put("end", end);
            // uid is sent only when the stored KEY_LOGIN_SUCCESS flag is true. Otherwise an empty
            // string is sent.
            if (SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS)) {
                body.put("uid", SPUtils.getInstance().getString("uid"));
            } else {
                body.put("uid", "");
            }
            body.put("version", AppConstants.appVersion);
            body.put("ip", AppConstants.ipAddress);
            // playType is fixed at 5 in the body and must stay equal to the 5 in buildFilterSign,
            // because the signed string and the body are built independently.
            body.put("playType", 5);
            body.put("channel", AppConstants.channelId);
            body.put("imei", AppConstants.imei);
            body.put("mac", AppConstants.macAddress);
            // uid is in the body but not in the signed string, so logging in or out does not
            // change the sign.
            body.put("sign", buildFilterSign(isHot, start, end));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }

    /**
     * Field names, their order, the "&" separators and the "||" suffix all form the input to EncryptUtils.encryptMD5ToString.
     * For isHot=1, start=0, end=20 the string reads
     * "appId=YOUR_APP_ID&version=…&isHot=1&start=0&end=20&playType=5&ip=…&mac=…&imei=…&channel=…||"
     * followed by the fixed suffix.
     */
    private String buildFilterSign(int isHot, int start, int end) {
        StringBuilder stringBuilder = new StringBuilder()
                .append("appId=").append("YOUR_APP_ID").append("&")
                .append("version=").append(AppConstants.appVersion).append("&")
                .append("isHot=").append(isHot).append("&")
                .append("start=").append(start).append("&")
                .append("end=").append(end).append("&")
                .append("playType=").append(5).append("&")
                .append("ip=").append(AppConstants.ipAddress).append("&")
                .append("mac=").append(AppConstants.macAddress).append("&")
                .append("imei=").append(AppConstants.imei).append("&")
                .append("channel=").append(AppConstants.channelId)
                .append("||").append("YOUR_SIGN_SECRET");
        return EncryptUtils.encryptMD5ToString(stringBuilder.toString().getBytes()).toLowerCase();
    }
}
