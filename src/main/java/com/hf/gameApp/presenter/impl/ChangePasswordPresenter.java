/*
 * Builds and sends a signed change-password request, then routes the outcome to a
 * CommonStatusPresenter view. changePassword joins the request fields and the key into one string
 * and takes its lowercase MD5 hex as sign. It puts the same values plus sign into a JSON body and
 * posts it through MineApi.changePassword on the schedulers from
 * RxJavaCustomTransform.defaultSchedulers. The anonymous BaseObserver forwards a decoded reply, a
 * network failure or a data failure to the matching view method. The only state is the view
 * reference set in the constructor.
 */
package com.hf.gameApp.presenter.impl;

import android.accounts.NetworkErrorException;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.api.MineApi;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.CommonBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.mvp.contract.DualStringCallback;
import com.hf.gameApp.presenter.CommonStatusPresenter;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a change-password request for the uid read through SPUtils.getInstance().getString("uid"), then passes the server
 * reply to the CommonStatusPresenter view.
 */
public class ChangePasswordPresenter implements DualStringCallback {

    /**
     * Receives every outcome of changePassword; it is assigned once in the constructor and used by
     * the observer callbacks without a null check.
     */
    private CommonStatusPresenter view;

    public ChangePasswordPresenter(CommonStatusPresenter view) {
        this.view = view;
    }

    @Override
    public void changePassword(String oldPassword, String newPassword) {
        // SPUtils.getString returns an empty string when no uid is stored, so the request then
        // goes out with an empty uid in both the signed string and the body rather than stopping
        // here.
        String uid = SPUtils.getInstance().getString("uid");

        StringBuffer sb = new StringBuffer();
        // The signed string lists its fields in a fixed order and ends with "||" and the key. Any
        // change to its order or text changes the input to EncryptUtils.encryptMD5ToString. opType is 1 here and in the body,
        // so the two must change together.
        sb.append("appId=").append("YOUR_APP_ID").append("&")
                .append("type=").append("8").append("&")
                .append("uid=").append(uid).append("&")
                .append("password=").append(oldPassword).append("&")
                .append("newPassword=").append(newPassword).append("&")
                .append("opType=").append(1).append("&")
                .append("version=").append(AppConstants.appVersion).append("&")
                .append("ip=").append(AppConstants.ipAddress).append("&")
                .append("mac=").append(AppConstants.macAddress).append("&")
                .append("imei=").append(AppConstants.imei).append("||").append("YOUR_APP_KEY");
        // getBytes uses the platform default charset, which on Android is UTF-8, so non-ASCII
        // passwords are hashed as their UTF-8 bytes; the hex digest is lowercased before it goes
        // into the body.
        String sign = EncryptUtils.encryptMD5ToString(sb.toString().getBytes()).toLowerCase();

        LogUtils.i("uid: " + uid);

        // The body repeats each signed field under the same name, plus sign; JSONObject does not
        // keep insertion order, so the order here is unrelated to the signing order.
        JSONObject json = new JSONObject();
        try {
            json.put("uid", uid);
            json.put("password", oldPassword);
            json.put("newPassword", newPassword);
            json.put("opType", 1);
            json.put("appId", "YOUR_APP_ID");
            json.put("type", "8");
            json.put("version", AppConstants.appVersion);
            json.put("ip", AppConstants.ipAddress);
            json.put("mac", AppConstants.macAddress);
            json.put("imei", AppConstants.imei);
            json.put("sign", sign);
        } catch (JSONException e) {
            // put throws JSONException only for a null key or a non-finite number, which these
            // values do not produce; if it did, the partly built object would still be sent.
            e.printStackTrace();
        }

        RequestBody body = CreateBody.createBodyWithJson(json.toString());

        MainApiClient.getInstance().getRetrofit()
                .create(MineApi.class)
                .changePassword(body)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object data) {
                        // There is no status check here; every decoded reply goes to
                        // view.onChangePasswordResult.
                        handleResult((CommonBean) data);
                    }

                    // Forwards the bean unchanged, including any failure status the server placed
                    // in it, so the view must read the status itself.
                    public void handleResult(CommonBean bean) {
                        view.onChangePasswordResult(bean);
                    }

                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {
                        // Network failures and data errors go to separate view methods, so the
                        // view can tell a transport problem from a data error reported by
                        // BaseObserver.
                        view.netWorkError(e);
                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {
                        view.dataError(e);
                    }
                });
    }

}
