/*
 * Loads one page of open-service entries for the view passed to the constructor.
 * loadOpenServiceItems first hashes a signature over a fixed subset of request fields, then builds
 * a JSON body that carries that signature plus paging fields. It posts the body through the shared
 * Retrofit client and delivers results on the schedulers set by RxJavaCustomTransform. buildSign
 * and buildParams both read the login flag, the stored uid and the AppConstants device fields, so
 * the signed values and the sent values come from the same sources. The view receives the response
 * data, a network error or a data error, while a non-success status only shows a toast.
 */
package com.hf.gameApp.presenter.impl;

import android.accounts.NetworkErrorException;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.api.OpenServiceApi;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.OpenServiceItemBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.constant.PrefKeys;
import com.hf.gameApp.mvp.contract.ColorCallback;
import com.hf.gameApp.presenter2.OpenServicePresenter;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenServiceListPresenter implements ColorCallback {
    /**
     * Receives every result; it is called from the observer callbacks for as long as this
     * presenter lives.
     */
    private OpenServicePresenter view;

    public OpenServiceListPresenter(OpenServicePresenter view) {
        this.view = view;
    }

    /**
     * unused is passed on to buildParams but is never written into the request, so only
     * openServiceType (sent as stype) and page change what is asked for.
     */
    @Override
    public void loadOpenServiceItems(int unused, int openServiceType, int page) {
        LogUtils.d("加载数据");

        // The sign is computed first because buildParams stores it in the body as the sign field.
        String sign = buildSign(openServiceType);
        JSONObject jsonObject = buildParams(sign, unused, openServiceType, page);
        LogUtils.d("加载数据:" + jsonObject);
        RequestBody body = CreateBody.createBodyWithJson(jsonObject.toString());
        // A new API proxy is created on every call from the shared Retrofit instance.
        OpenServiceApi openServiceApi = MainApiClient.getInstance().getRetrofit().create(OpenServiceApi.class);
        openServiceApi.getOpenServiceItems(body)
                .compose(RxJavaCustomTransform.<OpenServiceItemBean>defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object response) {
                        handleOpenServiceItems((OpenServiceItemBean)response);
                    }

                    public void handleOpenServiceItems(OpenServiceItemBean response){
                        LogUtils.d("onSuccess");
                        // Only this exact status string counts as success. Any other status
                        // reaches the user only as a toast of msg, and the view gets no callback.
                        if (response.getStatus().equals("YHGGSS_00")) {
                            view.onOpenServiceItems(response.getData());
                        }else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void netWorkError(Throwable ex) throws NetworkErrorException {
                        LogUtils.d("netWorkError");
                        view.netWorkError(ex);
                    }

                    @Override
                    public void dataError(Throwable ex) throws Exception {
                        LogUtils.d("dataError");
                        view.dataError(ex);
                    }
                });
    }

    /**
     * pageSize is always 3 and platformType always 2, and neither these nor page are part of the
     * signature string. A JSONException is only printed, so a partly filled object would still be
     * returned and sent.
     */
    private JSONObject buildParams(String sign, int unused, int openServiceType, int page) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sign", sign);
            jsonObject.put("appId", "YOUR_APP_ID");
            jsonObject.put("imei", AppConstants.imei);
            jsonObject.put("page", page);
            jsonObject.put("pageSize", 3);
            jsonObject.put("platformType", 2);
            // A logged-out user sends an empty userId. buildSign makes the same choice, so the
            // signed value and the sent value match.
            if (SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS)) {
                jsonObject.put("userId", SPUtils.getInstance().getString("uid"));
            }else {
                jsonObject.put("userId","");
            }
            jsonObject.put("mac", AppConstants.macAddress);
            jsonObject.put("type", "8");
            jsonObject.put("stype", openServiceType);
            jsonObject.put("version", AppConstants.appVersion);
            jsonObject.put("channel", AppConstants.channelId);
            jsonObject.put("ip", AppConstants.ipAddress);
            LogUtils.d("=====createJsonParams=======" + jsonObject.toString());
            LogUtils.d("=====sign====" + sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    // Request fields joined as a query string, followed by "||" and the shared key, then hashed.
    private String buildSign(int openServiceType) {

        // Field order is fixed as appId, type, stype, version, userId, ip, mac, imei, channel, and
        // reordering any append changes the digest. Example: for stype 3 while logged out the
        // string contains "&stype=3&" and later "userId=&ip=".
        StringBuilder sign = new StringBuilder();
        sign.append("appId").append("=").append("YOUR_APP_ID").append("&");
        sign.append("type").append("=").append("8").append("&");
        sign.append("stype").append("=").append(openServiceType).append("&");
        sign.append("version").append("=").append(AppConstants.appVersion).append("&");
        if (SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS)) {
            sign.append("userId").append("=").append(SPUtils.getInstance().getString("uid")).append("&");
        }else {
            sign.append("userId").append("=").append("").append("&");
        }
        sign.append("ip").append("=").append(AppConstants.ipAddress).append("&");
        sign.append("mac").append("=").append(AppConstants.macAddress).append("&");
        sign.append("imei").append("=").append(AppConstants.imei).append("&");

        // channel is the last field and has no trailing '&', so the "||" separator follows it
        // directly.
        sign.append("channel").append("=").append(AppConstants.channelId);
        sign.append("||").append("YOUR_SIGN_KEY");

        String cs = sign.toString();
        // The string is turned into default-charset bytes and hashed with MD5, and the hex result
        // is lower-cased into a 32-character sign.
        return EncryptUtils.encryptMD5ToString(cs.getBytes()).toLowerCase();
    }
}
