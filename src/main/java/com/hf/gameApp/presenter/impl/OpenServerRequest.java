/*
 * Loads the open-server list for one game and gives it to the OpenServerPresenter only when the
 * response status is "YHGGSS_00"; any other status only shows a toast. No user id is used. The
 * signed text ends with channel before "||", and the body also carries ext and platformType, which
 * are not signed. The request goes through HomeApi with the default schedulers.
 */
package com.hf.gameApp.presenter.impl;

import android.accounts.NetworkErrorException;
import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.OpenServerBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.api.HomeApi;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.mvp.contract.TextCallback;
import com.hf.gameApp.presenter.OpenServerPresenter;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class OpenServerRequest implements TextCallback  {

    /**
     * The presenter that gets the server list or an error.
     */
    private OpenServerPresenter view;

    public OpenServerRequest(OpenServerPresenter view) {
        this.view=view;
    }


    /**
     * gameId comes in as a String and is appended and sent exactly as given, with no number
     * conversion.
     */
    @Override
    public void loadOpenServers(String gameId) {
        // Signed order: appId, type, gameId, version, ip, mac, imei, channel, then "||" and the
        // key. For gameId "12" the text contains "&gameId=12&version=…".
        String mSign =new StringBuffer()
                .append("appId=").append("YOUR_APP_ID").append("&")
                .append("type=").append("8").append("&")
                .append("gameId=").append(gameId).append("&")
                .append("version=").append(AppConstants.appVersion).append("&")
                .append("ip=").append(AppConstants.ipAddress).append("&")
                .append("mac=").append(AppConstants.macAddress).append("&")
                .append("imei=").append(AppConstants.imei).append("&")
                .append("channel=").append(AppConstants.channelId).append("||")
                .append("YOUR_SIGN_KEY").toString();
        String sign = EncryptUtils.encryptMD5ToString(mSign.getBytes()).toLowerCase();

        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("mac",AppConstants.macAddress);
            jsonObject.put("ip", AppConstants.ipAddress);
            // ext and platformType are in the body but not in the signed text, so changing them
            // does not change the sign.
            jsonObject.put("ext","1|0");
            jsonObject.put("version", AppConstants.appVersion);
            jsonObject.put("imei",AppConstants.imei);
            jsonObject.put("type","8");
            jsonObject.put("appId","YOUR_APP_ID");
            jsonObject.put("channel",AppConstants.channelId);
            jsonObject.put("platformType","2");
            jsonObject.put("sign",sign );
            jsonObject.put("gameId",gameId );

        }catch (Exception e1){
            e1.printStackTrace();
        }

        // The full body is logged, sign included, under the tag "OpenServer: ".
        Log.i("OpenServer: ",jsonObject.toString());
        RequestBody body = CreateBody.createBodyWithJson(jsonObject.toString());
        // Sent through HomeApi.getOpenServerList, on the threads set by defaultSchedulers.
        MainApiClient.getInstance().getRetrofit().create(HomeApi.class)
                .getOpenServerList(body).compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        // The cast expects getOpenServerList to emit an OpenServerBean.
                        onOpenServer((OpenServerBean) o);
                    }

                    public void onOpenServer(OpenServerBean openServerBean) {
                        // Only status "YHGGSS_00" reaches onOpenServers. Any other status only
                        // shows getMsg() through ToastUtils.showShort and gives the presenter no callback.
                        if(StringUtils.equals(openServerBean.getStatus(), "YHGGSS_00")){
                            view.onOpenServers(openServerBean);
                        }else ToastUtils.showShort(openServerBean.getMsg());

                    }

                    @Override
                    public void netWorkError(Throwable throwable) throws NetworkErrorException {
                        view.netWorkError(throwable);
                    }

                    @Override
                    public void dataError(Throwable throwable) throws Exception {
                        // Data errors are passed to netWorkError as well, so the presenter gets
                        // both kinds of failure through that one callback.
                        view.netWorkError(throwable);
                    }
                });


    }
}
