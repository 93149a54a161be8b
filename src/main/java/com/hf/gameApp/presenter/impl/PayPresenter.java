/*
 * Requests signed payment info for a purchase and passes an order string on to a payment SDK
 * class. requestPayInfo reads the stored uid and signs it together with price, payType and the
 * device fields. It then posts the matching JSON to signPayment and hands the PayBean back to the
 * view together with the caller's payType. payWithAlipay is a separate synchronous step that runs
 * an order string on the given Activity and returns the resulting string. The two steps share no
 * state inside this class; the caller links them.
 */
package com.hf.gameApp.presenter.impl;

import android.accounts.NetworkErrorException;
import android.app.Activity;

import com.alipay.sdk.app.d_2;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.api.MineApi;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.PayBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.mvp.contract.ShareCallback;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class PayPresenter implements ShareCallback {
    /**
     * The view type has the same simple name as this class, which is why it is fully qualified
     * here and in the constructor.
     */
    private com.hf.gameApp.presenter.view.PayPresenter view;

    public PayPresenter(com.hf.gameApp.presenter.view.PayPresenter view) {
        this.view = view;
    }

    /**
     * payType is final because the anonymous observer captures it and echoes it back with the
     * result, so the view can tell which payment type a PayBean answers.
     */
    @Override
    public void requestPayInfo(final int payType, final String price) {
        // uid is read once and then used for both the sign and the body, so the two always carry
        // the same value.
        String uid = SPUtils.getInstance().getString("uid");
        String sign = buildSign(uid, payType, price);
        LogUtils.i("sign: " + sign + " uid: " + uid + " payType: " + payType + " price: " + price);

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("appId", "YOUR_APP_ID");
            jsonObject.put("channel", AppConstants.channelId);
            jsonObject.put("type", "8");
            jsonObject.put("uid", uid);
            jsonObject.put("price", price);
            // goodsName is a fixed literal that also appears in buildSign. The two must match
            // character for character, because its non-ASCII text is hashed as bytes.
            jsonObject.put("goodsName", "app平台币");
            jsonObject.put("payType", payType);
            jsonObject.put("version", AppConstants.appVersion);
            jsonObject.put("ip", AppConstants.ipAddress);
            jsonObject.put("mac", AppConstants.macAddress);
            jsonObject.put("imei", AppConstants.imei);
            jsonObject.put("sign", sign);
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody body = CreateBody.createBodyWithJson(jsonObject.toString());
        MineApi mineApi = MainApiClient.getInstance().getRetrofit().create(MineApi.class);
        mineApi.signPayment(body).compose(RxJavaCustomTransform.<PayBean>defaultSchedulers()).subscribe(new
                                                                                                                BaseObserver() {
                                                                                                            @Override
                                                                                                            public void onSuccess(Object response) {
                                                                                                                handlePayBean((PayBean) response);
                                                                                                            }

                                                                                                            public void handlePayBean(PayBean response) {
                                                                                                                // There is no status check here: every decoded
                                                                                                                // PayBean goes to the view, which has to inspect it
                                                                                                                // itself.
                                                                                                                view.onPayInfo(payType, response);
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

    /**
     * Builds a d_2 on the given Activity and returns what its a(orderInfo, true) call returns,
     * unchanged. Nothing is parsed here.
     */
    @Override
    public String payWithAlipay(Activity activity, String orderInfo) {
        d_2 task = new d_2(activity);
        return task.a(orderInfo, true);
    }


    // Request fields joined as a query string, followed by "||" and the shared key, then hashed.
    private String buildSign(String uid, int payType, String price) {
        // The signed order is appId, channel, type, uid, price, goodsName, payType, version, ip,
        // mac, imei. This differs from the JSON order and from the other presenters, so each order
        // must stay exactly as written. Example: payType 1 and price "6" give
        // "...&price=6&goodsName=app平台币&payType=1&...".
        StringBuilder sbString = new StringBuilder();
        sbString.append("appId").append("=").append("YOUR_APP_ID").append("&");
        sbString.append("channel").append("=").append(AppConstants.channelId).append("&");
        sbString.append("type").append("=").append("8").append("&");
        sbString.append("uid").append("=").append(uid).append("&");
        // price is signed as the caller's string, so "6" and "6.00" produce different digests even
        // though both are sent as the same field.
        sbString.append("price").append("=").append(price).append("&");
        sbString.append("goodsName").append("=").append("app平台币").append("&");
        sbString.append("payType").append("=").append(payType).append("&");
        sbString.append("version").append("=").append(AppConstants.appVersion).append("&");
        sbString.append("ip").append("=").append(AppConstants.ipAddress).append("&");
        sbString.append("mac").append("=").append(AppConstants.macAddress).append("&");
        sbString.append("imei").append("=").append(AppConstants.imei);
        sbString.append("||").append("YOUR_SIGN_KEY");
        // This is the same hashing step as the other presenters: default-charset bytes, MD5, then
        // lower-case hex.
        return EncryptUtils.encryptMD5ToString(sbString.toString().getBytes()).toLowerCase();
    }
}
