/*
 * Sends signed requests for the current user's info, avatar upload and message status, and passes
 * each result to a MineView. Every method reads the uid from SPUtils, builds a field text ending
 * in "||" and the app key literal, and takes its lowercase MD5 hex digest as sign. Info and
 * message status post JSON bodies, while the avatar goes as a multipart form with the image file.
 * All three subscribe with a BaseObserver that casts success to the expected bean and routes
 * network and data errors to the view. The view is the only state.
 */
package com.hf.gameApp.mvp.presenter;

import android.accounts.NetworkErrorException;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.api.MineApi;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.MineBean;
import com.hf.gameApp.bean.ModelMessageStatusBean;
import com.hf.gameApp.bean.UploadHeadPortraitBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.mvp.contract.MineContract;
import com.hf.gameApp.mvp.view.MineView;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class MinePresenter implements MineContract {

    /**
     * Held for the presenter's lifetime; every observer callback calls it without a null check.
     */
    private MineView view;
    public MinePresenter(MineView view){
        this.view=view;
    }

    @Override
    public void getMineInfo() {
        // The uid comes from the default SPUtils store and is used both in the sign text and in
        // the body.
        final String uid = SPUtils.getInstance().getString("uid");

        // The order here is appId, channel, ip, mac, platformType, uid, imei, unlike the JSON
        // body's order. Only this sequence affects the digest. Example: uid "7" gives text
        // containing "&platformType=2&uid=7&imei=".
        StringBuffer sign4Description = new StringBuffer();
        sign4Description.append("appId=").append("80877");
        sign4Description.append("&").append("channel=").append(AppConstants.channelId);
        sign4Description.append("&").append("ip=").append(AppConstants.ipAddress);
        sign4Description.append("&").append("mac=").append(AppConstants.macAddress);
        sign4Description.append("&").append("platformType=").append("2");
        sign4Description.append("&").append("uid=").append(uid);
        sign4Description.append("&").append("imei=").append(AppConstants.imei);
        // imei has no trailing "&", so "||" and the key follow it directly.
        sign4Description.append("||").append("YOUR_APP_KEY");

        // toLowerCase forces the digest's hex letters to lowercase.
        String sign = EncryptUtils.encryptMD5ToString(sign4Description.toString().getBytes()).toLowerCase();

        // type and version are sent in the body but are not part of the signed text.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid",uid);
            jsonObject.put("sign", sign);
            jsonObject.put("appId", "80877");
            jsonObject.put("imei",AppConstants.imei);
            jsonObject.put("mac",AppConstants.macAddress);
            jsonObject.put("type", "8");
            jsonObject.put("channel",AppConstants.channelId);
            jsonObject.put("version", AppConstants.appVersion);
            jsonObject.put("ip",AppConstants.ipAddress);
            jsonObject.put("platformType", "2");
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody body = CreateBody.createBodyWithJson(jsonObject.toString());

        // A MineApi proxy is created per call from MainApiClient's Retrofit, then passed through
        // the default scheduler transform.
        MainApiClient.getInstance().getRetrofit().create(MineApi.class)
                .getMineInfo(body)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object t) {
                        // The cast assumes getMineInfo emits a MineBean; another type throws
                        // ClassCastException.
                        MineBean mineBean = (MineBean) t;
                        handleMineInfo(mineBean);
                    }

                    public void handleMineInfo(MineBean mineBean){
                        view.onMineInfo(mineBean);
                    }

                    @Override
                    public void netWorkError(Throwable error) throws NetworkErrorException {
                        view.netWorkError(error);
                    }

                    @Override
                    public void dataError(Throwable error) throws Exception {
                        view.dataError(error);
                        // Logs only the error message, not the full throwable.
                        LogUtils.i("skyward: bean: "+error.getMessage());
                    }
                });
    }

    @Override
    public void uploadAvatar(File file) {
        // The same uid key as getMineInfo, read again on each upload.
        String uid = SPUtils.getInstance().getString("uid");

        // The signed text covers appId, type, uid, version, ip, mac and imei in that order.
        // channel is sent in the form but is not signed. Example: uid "7" gives
        // "appId=80877&type=8&uid=7&version=".
        StringBuilder sign4DesBuffer = new StringBuilder();
        sign4DesBuffer.append("appId=").append("80877").append("&")
                .append("type=").append("8").append("&")
                .append("uid=").append(uid).append("&")
                .append("version=").append(AppConstants.appVersion).append("&")
                .append("ip=").append(AppConstants.ipAddress).append("&")
                .append("mac=").append(AppConstants.macAddress).append("&")
                .append("imei=").append(AppConstants.imei)
                .append("||").append("YOUR_APP_KEY");

        // Lowercase MD5 hex of the text above becomes the sign form field.
        String sign = EncryptUtils.encryptMD5ToString(sign4DesBuffer.toString().getBytes()).toLowerCase();

        // Each field is a plain text form part; the server receives them as multipart form data,
        // not JSON.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("uid", uid)
                .addFormDataPart("appId", "80877")
                .addFormDataPart("channel", AppConstants.channelId)
                .addFormDataPart("type", "8")
                .addFormDataPart("version", AppConstants.appVersion)
                .addFormDataPart("ip", AppConstants.ipAddress)
                .addFormDataPart("mac", AppConstants.macAddress)
                .addFormDataPart("imei", AppConstants.imei)
                .addFormDataPart("sign",sign);

        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));

        // build fixes the parts; the file's bytes are read by OkHttp when the request body is
        // written.
        MultipartBody body = builder.build();
        MainApiClient.getInstance().getRetrofit().create(MineApi.class)
                .uploadHeadPortrait(body)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object t) {
                        // The cast assumes uploadHeadPortrait emits an UploadHeadPortraitBean.
                        UploadHeadPortraitBean uploadHeadPortraitBean = (UploadHeadPortraitBean) t;
                        handleUpload(uploadHeadPortraitBean);
                    }

                    public void handleUpload(UploadHeadPortraitBean uploadHeadPortraitBean){
                        // The view gets the bean before it is logged.
                        view.onHeadPortraitUploaded(uploadHeadPortraitBean);

                        LogUtils.i("UploadHeadPortraitBean: "+uploadHeadPortraitBean.toString());
                    }


                    @Override
                    public void netWorkError(Throwable error) throws NetworkErrorException {
                        view.netWorkError(error);
                    }

                    @Override
                    public void dataError(Throwable error) throws Exception {
                        view.dataError(error);
                        // Errors are logged under the same prefix as successful uploads.
                        LogUtils.i("UploadHeadPortraitBean: "+error.toString());
                    }
                });
    }

    @Override
    public void getMessageStatus() {
        String uid = SPUtils.getInstance().getString("uid");
        // Uses the same field order as the avatar upload sign: appId, type, uid, version, ip, mac,
        // imei, then "||" and the key.
        final String authData = "appId="+"80877"+"&type="+"8"
                +"&uid="+uid+"&version="+AppConstants.appVersion
                +"&ip="+AppConstants.ipAddress+"&mac="+AppConstants.macAddress
                +"&imei="+AppConstants.imei+"||"+"YOUR_APP_KEY";

        // The lowercase MD5 hex of authData becomes the sign field in the body.
        final String sign = EncryptUtils.encryptMD5ToString(authData.getBytes()).toLowerCase();

        // channel and platformType are added to the body but are not part of the signed text.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sign", sign);
            jsonObject.put("appId", "80877");
            jsonObject.put("imei", AppConstants.imei);
            jsonObject.put("mac", AppConstants.macAddress);
            jsonObject.put("channel", AppConstants.channelId);
            jsonObject.put("uid",uid);
            jsonObject.put("ip", AppConstants.ipAddress);
            jsonObject.put("version", AppConstants.appVersion);
            jsonObject.put("type", "8");
            jsonObject.put("platformType", "2");
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody body = CreateBody.createBodyWithJson(jsonObject.toString());

        // The request goes through MainApiClient's Retrofit like the other two methods here.
        MainApiClient.getInstance().getRetrofit().create(MineApi.class)
                .getMessageStatus(body)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object t) {
                        // The cast assumes getMessageStatus emits a ModelMessageStatusBean.
                        ModelMessageStatusBean modelMessageStatusBean = (ModelMessageStatusBean) t;
                        handleMessageStatus(modelMessageStatusBean);
                    }

                    public void handleMessageStatus(ModelMessageStatusBean modelMessageStatusBean){
                        view.onMessageStatus(modelMessageStatusBean);
                    }

                    @Override
                    public void netWorkError(Throwable error) throws NetworkErrorException {
                        view.netWorkError(error);
                    }

                    @Override
                    public void dataError(Throwable error) throws Exception {
                        // Unlike the other handlers in this class, data errors here are forwarded
                        // without being logged.
                        view.dataError(error);
                    }
                });
    }
}
