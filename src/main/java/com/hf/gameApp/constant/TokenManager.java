/*
 * Requests a fresh token by auto-login with the saved phone and password, and stores it in a text
 * file on external storage whose name depends on type. requestToken signs and posts the request,
 * and its observer saves the token through saveToken, which resolves the file with tokenFile. For
 * type 0 the observer also keeps the token in AppConstants.token.
 */
package com.hf.gameApp.constant;

import android.accounts.NetworkErrorException;
import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.api.MineApi;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.TokenBean;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import java.io.File;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class TokenManager {

    /**
     * Status that marks a successful token update; only then is the token written to its file.
     */
    private static final String TOKEN_UP_CODE = "TOKENUP_00";

    /**
     * The sign string is appId, channel, imei, password and userName in that order, then "||" and
     * the sign key, hashed with MD5 and lowercased; the body carries the same fields plus the
     * sign.
     */
    public static void requestToken(final int type) {
        String sign = EncryptUtils.encryptMD5ToString( (
                "appId=80877"
                        + "&channel=" + AppConstants.channelId
                        + "&imei=" + AppConstants.imei
                        + "&password=" + SPUtils.getInstance().getString(PrefKeys.KEY_PWD)
                        + "&userName=" + SPUtils.getInstance().getString(PrefKeys.KEY_PHONE)
                        + "||" + "YOUR_SIGN_KEY")
                        .getBytes()).toLowerCase();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sign", sign);
            jsonObject.put("userName", SPUtils.getInstance().getString(PrefKeys.KEY_PHONE));
            jsonObject.put("appId", "80877");
            jsonObject.put("channel", AppConstants.channelId);
            jsonObject.put("password", SPUtils.getInstance().getString(PrefKeys.KEY_PWD));
            jsonObject.put("imei", AppConstants.imei);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = CreateBody.createBodyWithJson(jsonObject.toString());
        MainApiClient.getInstance().getRetrofit().create(MineApi.class)
                .autoLogin(requestBody)
                .compose(RxJavaCustomTransform.<TokenBean>defaultSchedulers())
                .subscribe(new BaseObserver<TokenBean>() {
                    @Override
                    public void onSuccess(TokenBean tokenBean) {
                        handleToken(tokenBean);
                    }

                    public void handleToken(TokenBean bean) {
                        if (TextUtils.equals(bean.getStatus(), TOKEN_UP_CODE)) {//token更新成功
                            saveToken(bean.getData().getToken(), type);
                        }
                        // This check does not depend on the status, so for type 0
                        // AppConstants.token is set from the response even when nothing was
                        // written to file.
                        if (type == 0) {
                            AppConstants.token = bean.getData().getToken();
                        }
                    }

                    // Data errors are only logged; network errors are ignored.
                    @Override
                    public void dataError(Throwable e) throws Exception {
                        LogUtils.i("devtag: e: " + e.getMessage());
                    }

                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {

                    }
                });
    }

    /**
     * Writes nothing when tokenFile returns null.
     */
    private static void saveToken(String token, int type) {
        File tokenFile = tokenFile(type);
        if (tokenFile != null) {
            FileIOUtils.writeFileFromString(tokenFile, token);
        }
    }

    /**
     * createOrExistsFile is true when the file already exists or was created; otherwise null is
     * returned.
     */
    private static File tokenFile(int type) {
        String path = type == 0 ? defaultTokenPath() : tokenPath(type);
        if (FileUtils.createOrExistsFile(path)) {
            return new File(path);
        }
        return null;
    }

    public static String tokenPath(int type) {
        return Environment.getExternalStorageDirectory() + "/HanFengApp/token/" + type + "@@token.txt";
    }

    /**
     * Yields the same path as tokenPath(80877), so type 0 and type 80877 share one file.
     */
    private static String defaultTokenPath() {
        return Environment.getExternalStorageDirectory() + "/HanFengApp/token/80877@@token.txt";
    }

}
