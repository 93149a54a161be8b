/*
 * Sends collect, uncollect and is-collected requests for one game through HomeApi, each with the
 * signed JSON body built by body(). Failed requests and replies with any other status are only
 * logged, so the callback stays silent and a waiting screen gets no signal that something went
 * wrong.
 */
package com.hf.gameApp.constant;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.api.HomeApi;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import org.json.JSONObject;

import okhttp3.RequestBody;

/**
 * Collect, uncollect and is-collected for the game detail screen. Each callback runs only when
 * the server answers with success.
 */
public class CollectionApi {
    /**
     * Compared with each reply's status through TextUtils.equals, which also handles a null
     * status.
     */
    private static final String SUCCESS = "YHYZQM_000";

    public interface CollectionCallback {
        void onAdded();

        void onRemoved();

        void onQueryResult(boolean isCollected);
    }

    /**
     * gameId becomes its decimal string, so the sign and the body hold the same text that
     * queryCollectionStatus receives directly.
     */
    public static void addCollection(int gameId, CollectionCallback callback) {
        api().getSavedCollection(body(String.valueOf(gameId)))
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(bean -> {
                    if (TextUtils.equals(bean.getStatus(), SUCCESS)) callback.onAdded();
                }, e -> LogUtils.d("addCollection: " + e.getMessage()));
    }

    public static void removeCollection(int gameId, CollectionCallback callback) {
        api().deleteCollection(body(String.valueOf(gameId)))
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(bean -> {
                    if (TextUtils.equals(bean.getStatus(), SUCCESS)) callback.onRemoved();
                }, e -> LogUtils.d("removeCollection: " + e.getMessage()));
    }

    public static void queryCollectionStatus(String gameId, CollectionCallback callback) {
        api().isCollected(body(gameId))
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(bean -> {
                    // isData() carries the collected flag, and it is passed on only when the
                    // status matches.
                    if (TextUtils.equals(bean.getStatus(), SUCCESS)) callback.onQueryResult(bean.isData());
                }, e -> LogUtils.d("queryCollectionStatus: " + e.getMessage()));
    }

    /**
     * Builds a new HomeApi proxy from the shared Retrofit client on every call.
     */
    private static HomeApi api() {
        return MainApiClient.getInstance().getRetrofit().create(HomeApi.class);
    }

    /**
     * Same fields and sign as the collection list's delete (uid read at call time).
     */
    private static RequestBody body(String gameId) {
        // Read from default SharedPreferences at call time; whatever SPUtils returns for a missing
        // uid is signed and sent unchanged.
        String uid = SPUtils.getInstance().getString("uid");
        // userId and gameId sit between type and version in the signed string; channel is sent in
        // the body but not signed.
        String sign = "appId=YOUR_APP_ID&type=8&userId=" + uid + "&gameId=" + gameId + "&version=" + AppConstants.appVersion
                + "&ip=" + AppConstants.ipAddress + "&mac=" + AppConstants.macAddress + "&imei=" + AppConstants.imei + "||YOUR_SIGN_KEY";
        JSONObject json = new JSONObject();
        try {
            // Hashed the same way as in AppInitializer.configBody: MD5 as lowercase hex over the
            // default-charset bytes.
            json.put("sign", EncryptUtils.encryptMD5ToString(sign.getBytes()).toLowerCase());
            json.put("userId", uid);
            json.put("gameId", gameId);
            json.put("appId", "YOUR_APP_ID");
            json.put("imei", AppConstants.imei);
            json.put("mac", AppConstants.macAddress);
            json.put("type", "8");
            json.put("channel", AppConstants.channelId);
            json.put("ip", AppConstants.ipAddress);
            json.put("version", AppConstants.appVersion);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return CreateBody.createBodyWithJson(json.toString());
    }
}
