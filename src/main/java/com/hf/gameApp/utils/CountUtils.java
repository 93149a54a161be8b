package com.hf.gameApp.utils;

import android.accounts.NetworkErrorException;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.api.MineApi;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.CommonThreeFieldBean;
import com.hf.gameApp.constant.AppConstants;

import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Sends game usage counts to the server; one shared instance is created lazily through Holder on
 * the first getInstance() call.
 */
public class CountUtils {

    private final String CODE = "0";

    public static CountUtils getInstance() {
        return Holder.INSTANCE;
    }

    public CountUtils() {
    }

    /**
     * Each method sends a (logType, orType) pair: download (3,1), open (1,1), h5 (2,1), install
     * (4,1); the delete methods send (1,0) and (2,0).
     */
    public void downloadCount(int gameId){
        subOperation(gameId, 3, 1);
    }

    public void openCount(int gameId){
        subOperation(gameId, 1, 1);
    }

    public void h5Count(int gameId){
        subOperation(gameId, 2, 1);
    }

    public void installCount(int gameId){
        subOperation(gameId, 4, 1);
    }

    /**
     * 删除已安装
     * */
    public void deleteAlreadyInstallAppCount(int gameId){
        subOperation(gameId, 1, 0);
    }

    /**
     * 删除h5
     * */
    public void deleteH5Game(int gameId){
        subOperation(gameId, 2, 0);
    }

    /**
     * The response is only logged and errors go to ToastUtils.showShort with a prefixed message; nothing is
     * retried or returned to the caller.
     */
    private void subOperation(int gameId, int logType, int orType){
        RequestBody requestBody = createParams(gameId, logType, orType);
        MainApiClient.getInstance().getRetrofit()
                .create(MineApi.class)
                .getAppOperations(requestBody)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver<CommonThreeFieldBean>() {
                    @Override
                    public void onSuccess(CommonThreeFieldBean o) {
                        LogUtils.i("CountUtils : " + o.toString());
                    }

                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {
                        ToastUtils.showShort("网络错误： " + e.getMessage());
                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {
                        ToastUtils.showShort("数据错误： " + e.getMessage());
                    }
                });
    }

    private RequestBody createParams(int gameId, int logType, int orType){
        String userId = SPUtils.getInstance().getString("uid");
        // A missing uid becomes "" so the JSON and the signed text carry the same value;
        // JSONObject drops a null value, while StringBuffer appends "null".
        if(TextUtils.isEmpty(userId)){
            userId = "";
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid",userId);
            jsonObject.put("sign",sign(userId, gameId, logType, orType));
            jsonObject.put("appId","80877");
            jsonObject.put("imei",AppConstants.imei);
            jsonObject.put("mac",AppConstants.macAddress);
            jsonObject.put("type","8");
            jsonObject.put("channel",AppConstants.channelId);
            jsonObject.put("version",AppConstants.appVersion);
            jsonObject.put("ip",AppConstants.ipAddress);
            jsonObject.put("logType", logType);
            jsonObject.put("orType", orType);
            jsonObject.put("platformType","2");
            jsonObject.put("gameId",gameId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return CreateBody.createBodyWithJson(jsonObject.toString());
    }


    private String sign(String userId, int gameId, int logType, int orType) {
        /*
         App参数加密生成：
         第一步：
         appId=xxx&type=xxx&xxx= xxx
         &version=xxx&ip=xxx&mac=xxx&imei=xxx
         第二步：
         skey
         第三步：
         1.append间隔符||
         2.append skey
         3.对(步骤一步骤二)取摘要并转小写
         */
        StringBuffer sb = new StringBuffer();
        // The pairs are signed in this fixed order plus the text after "||"; reordering, adding or
        // dropping one changes the signature, so keep it in step with createParams.
        sb.append("appId=").append("80877").append("&")
                .append("type=").append("8").append("&")
                .append("uid=").append(userId).append("&")
                .append("gameId=").append(gameId).append("&")
                .append("logType=").append(logType).append("&")
                .append("channel=").append(AppConstants.channelId).append("&")
                .append("orType=").append(orType).append("&")
                .append("platformType=").append("2").append("&")
                .append("version=").append(AppConstants.appVersion).append("&")
                .append("ip=").append(AppConstants.ipAddress).append("&")
                .append("mac=").append(AppConstants.macAddress).append("&")
                .append("imei=").append(AppConstants.imei)
                .append("||").append("YOUR_SIGN_KEY");
        // getBytes() uses the platform default charset, UTF-8 on Android; the result is lowercased
        // before it is sent as sign.
        String SignStr = EncryptUtils.encryptMD5ToString(sb.toString().getBytes()).toLowerCase();
        return SignStr;
    }

    private static class Holder {
        static final CountUtils INSTANCE = new CountUtils();
    }

}
