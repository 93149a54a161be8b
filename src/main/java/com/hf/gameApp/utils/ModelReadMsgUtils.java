package com.hf.gameApp.utils;

import android.accounts.NetworkErrorException;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.api.MineApi;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.CommonThreeFieldBean;
import com.hf.gameApp.constant.AppConstants;

import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Des: 系统消息，公告已读
 */
public class ModelReadMsgUtils {
    /**
     * Reports messages of type cType as read; every callback is empty, so success and failure
     * alike are silent and nothing reaches the caller.
     */
    public static void read(int cType) {
        String appId = "80877";
        String uid = SPUtils.getInstance().getString("uid");
        String ip = AppConstants.ipAddress;
        String version = AppConstants.appVersion;
        String mac = AppConstants.macAddress;
        String imei = AppConstants.imei;
        // The signed text is appId, cType, uid, version, ip, mac, imei in this order; channel and
        // platformType are sent but not signed. getBytes() uses UTF-8 on Android.
        String sign = EncryptUtils.encryptMD5ToString(
                ("appId="+appId+"&cType="+cType+"&"+
                        "uid="+uid+"&"+"version="+version+"&"
                        + "ip="+ip+"&"+"mac="+mac+"&"+"imei="+imei+"||"
                        +"YOUR_SIGN_KEY")
                        .getBytes()).toLowerCase();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sign", sign);
            jsonObject.put("appId",appId);
            jsonObject.put("imei",imei);
            jsonObject.put("mac",mac);
            jsonObject.put("channel",AppConstants.channelId);
            jsonObject.put("uid",uid);
            jsonObject.put("cType",cType);
            jsonObject.put("ip",ip);
            jsonObject.put("version",version);
            jsonObject.put("platformType","2");
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = CreateBody.createBodyWithJson(jsonObject.toString());
        MainApiClient.getInstance().getRetrofit()
                .create(MineApi.class)
                .saveSetting(requestBody)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver<CommonThreeFieldBean>() {
                    @Override
                    public void onSuccess(CommonThreeFieldBean o) {
                        
                    }

                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {

                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {

                    }
                });
    }
}
