/*
 * Builds and sends signed JSON requests for claiming a gift pack and for loading a game's gift
 * list, then reports results through the two callback interfaces at the bottom. Each public method
 * assembles a body from fixed values, AppConstants device fields and the login state kept in
 * SPUtils. It attaches an MD5 sign computed over a fixed, ordered subset of those fields and posts
 * the body through a Retrofit GiftApi on the default schedulers. Responses are matched against a
 * status string: on a match the callback runs, otherwise the server message is toasted.
 */
package com.hf.gameApp.constant;

import android.accounts.NetworkErrorException;
import android.support.annotation.NonNull;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.api.GiftApi;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.base.BaseApplication;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.GiftListBean;
import com.hf.gameApp.bean.ReceiveGiftBean;
import com.hf.gameApp.utils.ClipBoardUtil;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftHelper {

    /**
     * uid is added only when the saved login flag is true, the same check buildReceiveSign makes,
     * so body and sign agree on whether uid is present. A JSONException is only printed, so the
     * returned object may lack the later fields, sign included.
     */
    private static JSONObject buildReceiveBody(int gid) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("appId", "80877");
            jsonObject.put("gid", gid);
            jsonObject.put("type", "8");

            boolean loginSuccess = SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS);
            if (loginSuccess) {
                jsonObject.put("uid", SPUtils.getInstance().getString(PrefKeys.KEY_UID));
            }
            jsonObject.put("ext", "1|0");
            jsonObject.put("version", AppConstants.appVersion);
            jsonObject.put("ip", AppConstants.ipAddress);
            jsonObject.put("mac", AppConstants.macAddress);
            jsonObject.put("imei", AppConstants.imei);
            jsonObject.put("channel", AppConstants.channelId);
            jsonObject.put("password", "");
            jsonObject.put("sign", buildReceiveSign(gid));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Joins key=value pairs in a fixed order that differs from the JSON key order, appends "||"
     * and the sign key, MD5-hashes the bytes and lowercases the hex, so any change to order,
     * separators or included fields changes the result. For example, when logged out with gid 12
     * the string begins "appId=80877&channel=" plus the channel, then
     * "&type=8&password=&gid=12&ip=", and ends with mac and imei. ext and version are sent in the
     * body but not signed.
     */
    private static String buildReceiveSign(int gid) {
        //1、参数拼接
        StringBuilder builder = new StringBuilder();
        builder.append("appId=").append("80877").append("&")
                .append("channel=").append(AppConstants.channelId).append("&")
                .append("type=").append("8").append("&");

        boolean loginSuccess = SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS);
        if (loginSuccess) {
            builder.append("uid=").append(SPUtils.getInstance().getString(PrefKeys.KEY_UID)).append("&");
        }

        builder.append("password=").append("").append("&")
                .append("gid=").append(gid).append("&")
                .append("ip=").append(AppConstants.ipAddress).append("&")
                .append("mac=").append(AppConstants.macAddress).append("&")
                .append("imei=").append(AppConstants.imei);

        //2、拼接apiKey
        String apiKey = builder.toString() + "||" + "YOUR_SIGN_KEY";
        //3、MD5加密
        String hashText = EncryptUtils.encryptMD5ToString(apiKey.getBytes());
        //4、转小写
        return hashText.toLowerCase();
    }

    /**
     * Returns at once; the response is handled later on the observer, so the callback is never
     * called synchronously from here.
     */
    public static void receiveGift(int gid, final ReceiveGiftCallback callback) {
        final JSONObject jsonObject = buildReceiveBody(gid);

        final RequestBody requestBody = CreateBody.createBodyWithJson(jsonObject.toString());

        MainApiClient.getInstance().getRetrofit().create(GiftApi.class)
                .obtainGift(requestBody)
                .compose(RxJavaCustomTransform.<ReceiveGiftBean>defaultSchedulers())
                .subscribe(new BaseObserver<ReceiveGiftBean>() {

                    @Override
                    public void onSuccess(ReceiveGiftBean receiveGiftBean) {
                        handleReceive(receiveGiftBean);
                    }

                    // Only the status literal below counts as success; any other status shows the
                    // server's msg and the callback is not called. onReceived runs before the code
                    // is copied to the clipboard.
                    public void handleReceive(ReceiveGiftBean bean) {
                        if (bean.getStatus().equals("YHGBIF_05")) {
                            String code = bean.getCode();
                            ToastUtils.showShort("恭喜领取成功并复制礼包码:\n" + code);
                            callback.onReceived();
                            //复制到剪贴板
                            ClipBoardUtil.copyText(BaseApplication.application.getApplicationContext(), code);

                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }

                    // Both error overrides are empty, so on a data or network failure the caller
                    // gets neither a toast nor a callback.
                    @Override
                    public void dataError(Throwable e) throws Exception {

                    }

                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {

                    }
                });
    }

    /**
     * Signs and builds the list request, logs the sign, device info and body, then posts it. The
     * list reaches callback.onGiftListLoaded only when the status matches; otherwise msg is
     * toasted, and errors stay silent as in receiveGift.
     */
    public static void getGiftList(String gameId, int start, final GiftListCallback callback) {

        final String sign = buildGiftListSign();
        final JSONObject jsonObject = buildGiftListBody(gameId, start, sign);

        Log.d("Dev_Log", sign);
        Log.d("Dev_Log", AppConstants.getDeviceInfo());
        Log.i("getGiftListData: ", jsonObject.toString());

        final RequestBody requestBody = CreateBody.createBodyWithJson(jsonObject.toString());

        MainApiClient.getInstance().getRetrofit().create(GiftApi.class)
                .getAvailableGiftsByGame(requestBody)
                .compose(RxJavaCustomTransform.<GiftListBean>defaultSchedulers())
                .subscribe(new BaseObserver<GiftListBean>() {
                    @Override
                    public void onSuccess(GiftListBean giftListBean) {
                        handleGiftList(giftListBean);
                    }

                    public void handleGiftList(GiftListBean bean) {
                        if (bean.getStatus().equals("YHGBIF_00")) {
                            callback.onGiftListLoaded(bean.getData());
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {

                    }

                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {

                    }
                });
    }

    /**
     * The sign is made beforehand and passed in, so gameId, start, uid and paging are not covered
     * by it. end is always 10 whatever start is.
     */
    @NonNull
    private static JSONObject buildGiftListBody(String gameId, int start, String sign) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appId", "80877");
            jsonObject.put("ip", AppConstants.ipAddress);
            jsonObject.put("mac", AppConstants.macAddress);
            jsonObject.put("imei", AppConstants.imei);
            jsonObject.put("channel", AppConstants.channelId);
            boolean loginSuccess = SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS);
            if (loginSuccess) {
                jsonObject.put("uid", SPUtils.getInstance().getString(PrefKeys.KEY_UID));
            }
            jsonObject.put("sign", sign);
            jsonObject.put("type", "8");
            jsonObject.put("gameId",gameId);
            jsonObject.put("start", start);
            jsonObject.put("paging", true);
            jsonObject.put("end", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Uses the same scheme as buildReceiveSign but over appId, channel, type, ip, mac and imei
     * only, so the result is the same for every game, page and user on one device.
     */
    @NonNull
    private static String buildGiftListSign() {
        //1、参数拼接
        String param = "appId=" + "80877" + "&"
                + "channel=" + AppConstants.channelId + "&"
                + "type=" + "8" + "&"
                + "ip=" + AppConstants.ipAddress + "&"
                + "mac=" + AppConstants.macAddress + "&"
                + "imei=" + AppConstants.imei;
        //2、拼接apiKey
        String apiKey = param + "||" + "YOUR_SIGN_KEY";
        //3、MD5加密
        String hex = EncryptUtils.encryptMD5ToString(apiKey.getBytes());
        //4、转小写
        return hex.toLowerCase();
    }

    /**
     * Receives the data list of a gift list response whose status matched.
     */
    public interface GiftListCallback {
        void onGiftListLoaded(List<GiftListBean.DataBean> list);
    }

    /**
     * Signals a successful claim without data; the code itself is shown in a toast and placed on
     * the clipboard.
     */
    public interface ReceiveGiftCallback {
        void onReceived();
    }

}
