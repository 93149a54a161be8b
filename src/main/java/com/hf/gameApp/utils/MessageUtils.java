package com.hf.gameApp.utils;

import android.accounts.NetworkErrorException;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.api.MineMessageApi;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.MessageCountBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.constant.PrefKeys;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Queries unread message counts; setOnUnReadListener starts the request at once instead of storing
 * the listener.
 */
public class MessageUtils {

    public interface UnreadListener{
        void onUnRead(boolean hasUnread);
    }

    /**
     * The listener gets true only for status YHYZQM_000 with notice plus private unread above 0,
     * e.g. 0 + 2; any other status or error reports false.
     */
    public void setOnUnReadListener(UnreadListener onUnRead){
        RequestBody requestBody = CreateBody.createBodyWithJson(createJsonParams(createSignString()).toString());
        MainApiClient.getInstance().getRetrofit()
                .create(MineMessageApi.class)
                .getUnreadMessageCount(requestBody)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver<MessageCountBean>() {
                    @Override
                    public void onSuccess(MessageCountBean o) {
                        String status = o.getStatus();
                        if(status.equals("YHYZQM_000")){
                           if((o.getNoticeUnreadNum() + o.getPrivateUnreadNum()) > 0){
                               onUnRead.onUnRead(true);
                           }else{
                               onUnRead.onUnRead(false);
                           }
                        }else{
                            onUnRead.onUnRead(false);
                        }
                    }

                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {
                        onUnRead.onUnRead(false);
                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {
                        onUnRead.onUnRead(false);
                    }
                });

    }



    private static JSONObject createJsonParams(String digest){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appId", "80877");
            jsonObject.put("type", "8");
            // This uid rule must match createSignString: the stored uid only while logged in,
            // otherwise "", or the signature will not cover the value sent.
            if(SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS)){
                jsonObject.put("uid",SPUtils.getInstance().getString("uid"));
            }else{
                jsonObject.put("uid","");
            }
            jsonObject.put("version",AppConstants.appVersion);
            jsonObject.put("ip",AppConstants.ipAddress);
            jsonObject.put("mac",AppConstants.macAddress);
            jsonObject.put("imei",AppConstants.imei);
            jsonObject.put("channel",AppConstants.channelId);
            // channel is sent here but is not part of the signed text.
            jsonObject.put("sign",digest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    private static String createSignString() {
        StringBuffer sb = new StringBuffer();
        sb.append("appId=").append("80877").append("&")
                .append("type=").append("8").append("&");
        if(SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS)){
            sb.append("uid=").append(SPUtils.getInstance().getString("uid")).append("&");
        }else{
            sb.append("uid=").append("").append("&");
        }
        // The pair order and the text after "||" are part of the signature; changing either
        // changes the value sent as sign.
        sb.append("version=").append(AppConstants.appVersion).append("&")
                .append("ip=").append(AppConstants.ipAddress).append("&")
                .append("mac=").append(AppConstants.macAddress).append("&")
                .append("imei=").append(AppConstants.imei)
                .append("||").append("YOUR_SIGN_KEY");
        com.blankj.utilcode.util.LogUtils.v(sb.toString());
        String SignStr = EncryptUtils.encryptMD5ToString(sb.toString().getBytes()).toLowerCase();
        return SignStr;
    }

}
