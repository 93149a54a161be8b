/*
 * Requests customer-service data for the stored uid through MineApi.getCustomerServiceQq and hands
 * the reply to the view. The method signs appId, type, uid, version, ip, mac and imei plus the key
 * with a lowercase MD5. It builds a JSON body with those values, the key under appkey, channel and
 * sign, and posts it on defaultSchedulers. The observer passes every decoded reply to
 * onCustomerService without a status check, and passes failures to netWorkError or dataError.
 */
package com.hf.gameApp.presenter.impl;

import android.accounts.NetworkErrorException;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.api.MineApi;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.CustomerServiceBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.mvp.contract.VoidCallback;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class CustomerServicePresenter implements VoidCallback {

    /**
     * Fully qualified because the view interface shares this class's simple name; it receives
     * every result and failure of the request.
     */
    private com.hf.gameApp.presenter.view.CustomerServicePresenter view;

    public CustomerServicePresenter(com.hf.gameApp.presenter.view.CustomerServicePresenter view) {
        this.view = view;
    }

    @Override
    public void getCustomerServiceQq() {
        // SPUtils.getString returns an empty string when no uid is stored, and that empty value is
        // then signed and sent.
        String uid = SPUtils.getInstance().getString("uid");

        // channel is sent in the body but is not in this signed string, and the key appears here
        // only after "||" while the body carries it under appkey.
        StringBuffer sb = new StringBuffer();
        sb.append("appId=").append("YOUR_APP_ID").append("&")
                .append("type=").append("8").append("&")
                .append("uid=").append(uid).append("&")
                .append("version=").append(AppConstants.appVersion).append("&")
                .append("ip=").append(AppConstants.ipAddress).append("&")
                .append("mac=").append(AppConstants.macAddress).append("&")
                .append("imei=").append(AppConstants.imei).append("||").append("YOUR_APP_KEY");

        String sign = EncryptUtils.encryptMD5ToString(sb.toString().getBytes()).toLowerCase();

        JSONObject json = new JSONObject();
        try {
            json.put("appId", "YOUR_APP_ID");
            json.put("type", "8");
            json.put("uid", uid);
            json.put("appkey", "YOUR_APP_KEY");
            json.put("version", AppConstants.appVersion);
            json.put("ip", AppConstants.ipAddress);
            json.put("mac", AppConstants.macAddress);
            json.put("imei", AppConstants.imei);
            json.put("channel", AppConstants.channelId);
            json.put("sign", sign);
        } catch (Exception e) {
            // The catch covers the JSONException that put can throw; the partly built object is
            // still sent.
            e.printStackTrace();
        }

        RequestBody body = CreateBody.createBodyWithJson(json.toString());

        MainApiClient.getInstance().getRetrofit()
                .create(MineApi.class)
                .getCustomerServiceQq(body)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object data) {
                        // The cast assumes the reply decodes to CustomerServiceBean; any other
                        // type throws ClassCastException here.
                        handleResult((CustomerServiceBean) data);
                    }

                    // The bean is forwarded whatever its status, so the view must check the status
                    // itself.
                    public void handleResult(CustomerServiceBean bean) {
                        view.onCustomerService(bean);
                    }

                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {
                        view.netWorkError(e);
                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {
                        view.dataError(e);
                    }
                });
    }

}
