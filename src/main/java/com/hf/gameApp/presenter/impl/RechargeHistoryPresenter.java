/*
 * Fetches the stored user's recharge records, filtered by trade type and date type within a start
 * and end range. loadRechargeHistory reads the uid from SPUtils and signs it with the range, the
 * filter values and the device fields. It then posts the matching JSON to getRechargeHistory and
 * passes the decoded RechargeHistoryBean to the view as it arrives. Network and data failures go
 * to the view's matching callbacks.
 */
package com.hf.gameApp.presenter.impl;

import android.accounts.NetworkErrorException;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.api.MineApi;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.RechargeHistoryBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.mvp.contract.RectCallback;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class RechargeHistoryPresenter implements RectCallback {
    private com.hf.gameApp.presenter.view.RechargeHistoryPresenter view;

    public RechargeHistoryPresenter(com.hf.gameApp.presenter.view.RechargeHistoryPresenter view) {
        this.view = view;
    }

    /**
     * start, end, tradeType and dateType go into both the sign and the body, so any value the
     * caller passes is covered by the signature.
     */
    @Override
    public void loadRechargeHistory(int start, int end, int tradeType, int dateType) {
        String uid = SPUtils.getInstance().getString("uid");
        String sign = buildSign(uid, start, end, tradeType, dateType);
        // getDeviceInfo is only logged here and is not added to the request.
        LogUtils.i("sign: " + sign + " uid: " + uid + " info: " + AppConstants.getDeviceInfo());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", uid);
            jsonObject.put("sign", sign);
            jsonObject.put("appId", "YOUR_APP_ID");
            jsonObject.put("imei", AppConstants.imei);
            jsonObject.put("mac", AppConstants.macAddress);
            jsonObject.put("type", "8");
            jsonObject.put("channel", AppConstants.channelId);
            jsonObject.put("version", AppConstants.appVersion);
            jsonObject.put("ip", AppConstants.ipAddress);
            jsonObject.put("start", start);
            jsonObject.put("end", end);
            jsonObject.put("tradeType", tradeType);
            jsonObject.put("dateType", dateType);
            // platformType is the string "2" here and in the sign, while start and end are sent as
            // JSON numbers.
            jsonObject.put("platformType", "2");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If a put failed, the partly filled object is still serialized and sent.
        RequestBody body = CreateBody.createBodyWithJson(jsonObject.toString());
        MineApi mineApi = MainApiClient.getInstance().getRetrofit().create(MineApi.class);
        mineApi.getRechargeHistory(body).compose(RxJavaCustomTransform.<RechargeHistoryBean>defaultSchedulers())
                .subscribe(new BaseObserver() {

                    @Override
                    public void onSuccess(Object response) {
                        handleRechargeHistory((RechargeHistoryBean) response);
                    }

                    public void handleRechargeHistory(RechargeHistoryBean response) {
                        // No status check is done here; the whole bean goes to the view.
                        view.onRechargeHistory(response);
                    }

                    @Override
                    public void netWorkError(Throwable ex) throws NetworkErrorException {
                        view.netWorkError(ex);
                    }

                    @Override
                    public void dataError(Throwable ex) throws Exception {
                        view.dataError(ex);
                    }
                });
    }

    // Request fields joined as a query string, followed by "||" and the shared key, then hashed.
    private String buildSign(String uid, int start, int end, int tradeType, int dateType) {
        // The signed order is appId, type, uid, version, ip, start, end, tradeType, dateType,
        // platformType, mac, imei. channel is sent in the body but left out of the sign. Example:
        // start 0, end 10, tradeType 1 and dateType 2 sign
        // "...&start=0&end=10&tradeType=1&dateType=2&platformType=2&...".
        StringBuilder sbString = new StringBuilder();
        sbString.append("appId").append("=").append("YOUR_APP_ID").append("&");
        sbString.append("type").append("=").append("8").append("&");
        sbString.append("uid").append("=").append(uid).append("&");
        sbString.append("version").append("=").append(AppConstants.appVersion).append("&");
        sbString.append("ip").append("=").append(AppConstants.ipAddress).append("&");
        sbString.append("start").append("=").append(start).append("&");
        sbString.append("end").append("=").append(end).append("&");
        sbString.append("tradeType").append("=").append(tradeType).append("&");
        sbString.append("dateType").append("=").append(dateType).append("&");
        sbString.append("platformType").append("=").append("2").append("&");
        sbString.append("mac").append("=").append(AppConstants.macAddress).append("&");
        sbString.append("imei").append("=").append(AppConstants.imei);
        sbString.append("||").append("YOUR_SIGN_KEY");

        // imei is the last field and has no '&', so the "||" separator and key follow it directly
        // before the MD5 hash is lower-cased.
        return EncryptUtils.encryptMD5ToString(sbString.toString().getBytes()).toLowerCase();
    }
}
