/*
 * Builds the signed JSON bodies for the models in this package and reads the logged-in uid. The
 * JSON fields and the sign string are filled in one pass, so they always hold the same pairs in
 * the same order.
 */
package com.hf.gameApp.presenter.impl;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.constant.PrefKeys;
import com.hf.gameApp.utils.CreateBody;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON body of the common device fields plus the given key/value pairs, signed as the sibling
 * models sign: md5 of "k=v&...||key", lower case.
 */
public final class ModelBody {

    /**
     * pairs must alternate a String key and its value. An odd count makes kv[i + 1] throw, and a
     * non-String key fails the cast. A key that repeats a common one overwrites it in the JSON but
     * appears twice in the signature.
     */
    public static RequestBody of(Object... pairs) {
        Object[] common = {"appId", "80877", "type", "8", "version", AppConstants.appVersion, "ip", AppConstants.ipAddress,
                "mac", AppConstants.macAddress, "imei", AppConstants.imei, "channel", AppConstants.channelId};
        JSONObject json = new JSONObject();
        StringBuilder sign = new StringBuilder();
        try {
            for (Object[] kv : new Object[][]{common, pairs}) {
                for (int i = 0; i < kv.length; i += 2) {
                    json.put((String) kv[i], kv[i + 1]);
                    sign.append(kv[i]).append('=').append(kv[i + 1]).append('&');
                }
            }
            // This drops the trailing '&'. The common array is never empty, so there is always one
            // to drop. For example, of("uid", "7") signs "appId=80877&...&channel=<id>&uid=7||"
            // followed by the key.
            sign.setLength(sign.length() - 1);
            json.put("sign", EncryptUtils.encryptMD5ToString((sign + "||" + "YOUR_SIGN_KEY").getBytes()).toLowerCase());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return CreateBody.createBodyWithJson(json.toString());
    }

    /** The stored uid while logged in, else "". */
    public static String uid() {
        return SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS) ? SPUtils.getInstance().getString(PrefKeys.KEY_UID) : "";
    }
}
