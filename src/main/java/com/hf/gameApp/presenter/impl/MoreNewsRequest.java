/*
 * Fetches more news for one game and gives the response bean to the MoreNewsPresenter unchanged.
 * No user id is read, so this request does not depend on login state. Its signed text starts with
 * gameId and includes channel, unlike the user requests here, and it goes through HomeApi, not
 * MineApi.
 */
package com.hf.gameApp.presenter.impl;

import android.accounts.NetworkErrorException;

import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.MoreNewsBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.api.HomeApi;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.mvp.contract.ProgressCallback;
import com.hf.gameApp.presenter.MoreNewsPresenter;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class MoreNewsRequest implements ProgressCallback {

    /**
     * The presenter that gets the news bean or an error.
     */
    private MoreNewsPresenter view;

    public MoreNewsRequest(MoreNewsPresenter view) {
        this.view=view;
    }

    /**
     * gameId is signed first and is sent in the body as a JSON number.
     */
    @Override
    public void requestMoreNews(int gameId) {

        // Signed order: gameId, appId, platformType, channel, mac, ip, imei, then "||" and the
        // key. Neither version nor type is in it. For gameId 7 the text starts "gameId=7&appId=…".
        String mSign = new StringBuffer()
                .append("gameId=")
                .append(gameId)
                .append("&")
                .append("appId=")
                .append("YOUR_APP_ID")
                .append("&")
                .append("platformType=")
                .append("2")
                .append("&")
                .append("channel=")
                .append(AppConstants.channelId)
                .append("&")
                .append("mac=")
                .append(AppConstants.macAddress)
                .append("&")
                .append("ip=")
                .append(AppConstants.ipAddress)
                .append("&")
                .append("imei=")
                .append(AppConstants.imei)
                .append("||")
                .append("YOUR_SIGN_KEY")
                .toString();

        // sign is EncryptUtils.encryptMD5ToString over the bytes of the text in the platform default charset, lowercased.
        // Every request in this package builds it the same way.
        String sign = EncryptUtils.encryptMD5ToString(mSign.getBytes()).toLowerCase();

        // The body carries exactly the signed fields plus sign, so the server can rebuild the text
        // from the body.
        JSONObject mJsonParam = new JSONObject();
        try {

            mJsonParam.put("platformType","2");
            mJsonParam.put("gameId",gameId);
            mJsonParam.put("appId","YOUR_APP_ID");
            mJsonParam.put("channel",AppConstants.channelId);
            mJsonParam.put("mac",AppConstants.macAddress);
            mJsonParam.put("ip",AppConstants.ipAddress);
            mJsonParam.put("imei",AppConstants.imei);
            mJsonParam.put("sign",sign);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The whole body, sign included, is written to the log before it is sent.
        LogUtils.i("trace:   param:  "+mJsonParam.toString());
        RequestBody body = CreateBody.createBodyWithJson(mJsonParam.toString());
        // The HomeApi service handles this call, on the default schedulers.
        MainApiClient.getInstance().getRetrofit().create(HomeApi.class)
                .getMoreNews(body)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        // The cast expects getMoreNews to emit a MoreNewsBean.
                        onMoreNews((MoreNewsBean) o);
                    }
                    public void onMoreNews(MoreNewsBean moreNewsBean) {
                        // The bean is passed on without a status check.
                        view.onMoreNews(moreNewsBean);
                    }

                    @Override
                    public void netWorkError(Throwable throwable) throws NetworkErrorException {
                        view.netWorkError(throwable);
                    }

                    @Override
                    public void dataError(Throwable throwable) throws Exception {
                        view.dataError(throwable);
                    }
                });

    }
}
