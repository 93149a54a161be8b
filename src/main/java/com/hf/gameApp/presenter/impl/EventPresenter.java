/*
 * Loads a list of events through HomeApi.getEvents and reports it to the view. requestEvents gets
 * its JSON from buildEventBody, which calls buildEventSign for the lowercase MD5 sign, and then
 * posts the body on defaultSchedulers. The observer delivers the list on status YHCDJQ_000. It
 * reports other statuses, network failures and data errors to separate view methods. The body
 * holds only fixed values, device constants and the sign.
 */
package com.hf.gameApp.presenter.impl;

import android.accounts.NetworkErrorException;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.api.HomeApi;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.EventBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.mvp.contract.TripleIntCallback;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动的Api接口相关的Presenter
 */
public class EventPresenter implements TripleIntCallback {

    /**
     * Fully qualified because the view interface shares this class's simple name; every outcome of
     * requestEvents is reported here.
     */
    private com.hf.gameApp.presenter.view.EventPresenter view;

    public EventPresenter(com.hf.gameApp.presenter.view.EventPresenter view) {
        this.view = view;
    }

    @Override
    public void requestEvents(int eventType, int offset, int pageSize) {
        // The sign is computed inside buildEventBody, so the body and its sign are built from the
        // same constants in one pass.
        JSONObject json = buildEventBody(eventType, offset, pageSize);
        // Logs the full body, sign included, at debug level before sending.
        LogUtils.d("event_json: " + json.toString());

        RequestBody body = CreateBody.createBodyWithJson(json.toString());

        MainApiClient.getInstance().getRetrofit()
                .create(HomeApi.class)
                .getEvents(body)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object data) {
                        // Any reply type other than EventBean throws ClassCastException at this
                        // cast.
                        EventBean eventBean = (EventBean) data;
                        handleEventResult(eventBean);
                    }

                    public void handleEventResult(EventBean eventBean) {
                        // Logs the whole reply before its status is checked, so failed replies are
                        // logged too.
                        LogUtils.i("skyward: eventBean: " + eventBean.toString());
                        // Only status YHCDJQ_000 delivers the event list. Any other status passes
                        // msg to ToastUtils.showShort and calls view.onResponseError.
                        if (eventBean.getStatus().equals("YHCDJQ_000")) {
                            List<EventBean.DataBean> dataBeans = eventBean.getData();
                            // The list is passed on as returned, with no null or empty check.
                            view.onEvents(dataBeans);
                            LogUtils.d("tts: success");
                        } else {
                            ToastUtils.showShort(eventBean.getMsg());
                            view.onResponseError();
                            LogUtils.d("tts: onResponseError");

                        }
                    }

                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {
                        view.netWorkError(e);
                        // e.getMessage() can be null, in which case the log line ends with the
                        // text null.
                        LogUtils.d("tts: netWorkError" + e.getMessage());
                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {
                        view.dataError(e);
                        LogUtils.d("tts: dataError" + e.getMessage());
                    }
                });

    }

    /**
     * 构建获取活动的请求Json
     */
    private JSONObject buildEventBody(int eventType, int offset, int pageSize) {
        // playType, platformType and version are sent in the body but are not in the signed
        // string. newsType, appId, type, channel, ip, mac and imei appear in both and must keep
        // the same values there.
        JSONObject json = new JSONObject();
        try {
            json.put("sign", buildEventSign(eventType, offset, pageSize));
            json.put("platformType", "2");
            json.put("appId", "YOUR_APP_ID");
            json.put("imei", AppConstants.imei);
            json.put("mac", AppConstants.macAddress);
            json.put("playType", 5);//活动是5
            json.put("type", "8");
            json.put("channel", AppConstants.channelId);
            json.put("ip", AppConstants.ipAddress);
            json.put("version", AppConstants.appVersion);
            json.put("newsType", "7");//类型是7
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Builds the signed string from fixed values and device constants, ending with "||" and the
     * key, then lowercases the result of EncryptUtils.encryptMD5ToString.
     */
    private String buildEventSign(int eventType, int offset, int pageSize) {
        // The signed order is
        // appId=...&type=8&newsType=7&channel=...&ip=...&mac=...&imei=...||key. Reordering or
        // renaming any field changes the digest.
        StringBuilder sb = new StringBuilder();
        sb.append("appId=").append("YOUR_APP_ID").append("&");
        sb.append("type=").append("8").append("&");
        sb.append("newsType=").append("7").append("&");
        sb.append("channel=").append(AppConstants.channelId).append("&");
        sb.append("ip=").append(AppConstants.ipAddress).append("&");
        sb.append("mac=").append(AppConstants.macAddress).append("&");
        sb.append("imei=").append(AppConstants.imei).append("||").append("YOUR_APP_KEY");

        return EncryptUtils.encryptMD5ToString(sb.toString().getBytes())
                .toLowerCase();
    }

}
