/*
 * Lists the signed-in user's collected games page by page, deletes one collected game, and passes
 * each result or failure to the MyCollectionPresenter given at construction. Both methods follow
 * the same steps. They join fixed keys and AppConstants values into a key=value text ending in
 * "||" and the sign key, hash it into a lowercase MD5 hex sign, put that sign beside the same
 * values in a JSON body, and send it through the MineApi Retrofit service. The BaseObserver
 * callbacks forward the response bean or the error to the presenter without checking the payload.
 */
package com.hf.gameApp.presenter.impl;

import android.accounts.NetworkErrorException;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.DeleteMyCollectionBean;
import com.hf.gameApp.bean.MyCollectionBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.api.MineApi;
import com.hf.gameApp.mvp.contract.PagingCallback;
import com.hf.gameApp.presenter.MyCollectionPresenter;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Lists and deletes the user's collected games. Both calls sign with the uid read from SPUtils at call
 * time, so a change of login applies to the next request.
 */
public class CollectionRequest implements PagingCallback {

    /**
     * The presenter that gets every callback from both requests; it is set once by the constructor
     * and never replaced.
     */
    private MyCollectionPresenter view;

    public CollectionRequest(MyCollectionPresenter view) {

        this.view=view;

    }

    /**
     * start and size go only into the JSON body and are not part of the signed text, so the sign
     * is the same for every page of the same user and device.
     */
    @Override
    public void loadCollections(int start,int size) {
        String uid = SPUtils.getInstance().getString("uid");
        // The signed fields come in a fixed order: appId, type, userId, version, ip, mac, imei,
        // then "||" and the key. For uid 42 the text reads "appId=<app
        // id>&type=8&userId=42&version=…&ip=…&mac=…&imei=…||<key>". The body keys may come in any
        // order, but this text must keep this order, or the sign changes.
        String sign = new StringBuffer()
                .append("appId=")
                .append("YOUR_APP_ID")
                .append("&")
                .append("type=")
                .append("8")
                .append("&")
                .append("userId=")
                .append(uid)
                .append("&")
                .append("version=")
                .append(AppConstants.appVersion)
                .append("&")
                .append("ip=")
                .append(AppConstants.ipAddress)
                .append("&")
                .append("mac=")
                .append(AppConstants.macAddress)
                .append("&")
                .append("imei=")
                .append(AppConstants.imei)
                .append("||")
                .append("YOUR_SIGN_KEY")
                .toString();

        // The signed text is replaced by its lowercased EncryptUtils.encryptMD5ToString result. From here on, sign holds only
        // the value sent in the body.
        sign = EncryptUtils.encryptMD5ToString(sign.getBytes()).toLowerCase();
        JSONObject jsonObject = new JSONObject();
        // channel and platformType are sent in the body without being signed. A JSONException is
        // only printed, and the request is still sent with the keys added before it.
        try {

            jsonObject.put("sign",sign );
            jsonObject.put("userId",uid );
            jsonObject.put("appId","YOUR_APP_ID" );
            jsonObject.put("imei",AppConstants.imei );
            jsonObject.put("mac",AppConstants.macAddress );
            jsonObject.put("type","8" );
            jsonObject.put("channel",AppConstants.channelId );
            jsonObject.put("ip",AppConstants.ipAddress );
            jsonObject.put("version",AppConstants.appVersion );
            jsonObject.put("platformType","2");
            jsonObject.put("start",start);
            jsonObject.put("size",size);

        } catch (Exception e1) {
            e1.printStackTrace();
        }

        // The JSON text becomes the HTTP body; the values are not sent as form or query
        // parameters.
        RequestBody body = CreateBody.createBodyWithJson(jsonObject.toString());

        // A new MineApi service is created from the shared Retrofit instance on each call.
        // defaultSchedulers() sets the threads the Observable runs and is observed on, and nothing
        // is sent until subscribe.
        MainApiClient
                .getInstance()
                .getRetrofit()
                .create(MineApi.class)
                .getMyCollectionList(body)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        // The cast expects getMyCollectionList to emit a MyCollectionBean; any
                        // other type would throw ClassCastException here.
                        onCollection((MyCollectionBean) o);
                    }
                    public void onCollection(MyCollectionBean myCollectionBean) {
                        view.onCollections(myCollectionBean);
                    }

                    @Override
                    public void netWorkError(Throwable throwable) throws NetworkErrorException {
                        // Transport failures and data failures reach the presenter through
                        // separate callbacks, each with the original Throwable.
                        view.netWorkError(throwable);
                    }

                    @Override
                    public void dataError(Throwable throwable) throws Exception {
                        view.dataError(throwable);
                    }
                });

    }

    /**
     * Unlike loadCollections, gameId is signed, between userId and version, and it is also sent in
     * the body as a number. This body has no platformType.
     */
    @Override
    public void deleteCollection(int gameId) {
        String uid = SPUtils.getInstance().getString("uid");
        String sign = new StringBuffer()
                .append("appId=")
                .append("YOUR_APP_ID")
                .append("&")
                .append("type=")
                .append("8")
                .append("&")
                .append("userId=")
                .append(uid)
                .append("&")
                .append("gameId=")
                .append(gameId)
                .append("&")
                .append("version=")
                .append(AppConstants.appVersion)
                .append("&")
                .append("ip=")
                .append(AppConstants.ipAddress)
                .append("&")
                .append("mac=")
                .append(AppConstants.macAddress)
                .append("&")
                .append("imei=")
                .append(AppConstants.imei)
                .append("||")
                .append("YOUR_SIGN_KEY")
                .toString();

        // Same hashing as in loadCollections: MD5 over the bytes of the text in the platform
        // default charset, hex-encoded and lowercased.
        sign = EncryptUtils.encryptMD5ToString(sign.getBytes()).toLowerCase();
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("sign",sign );
            jsonObject.put("userId",uid );
            jsonObject.put("gameId",gameId );
            jsonObject.put("appId","YOUR_APP_ID" );
            jsonObject.put("imei",AppConstants.imei );
            jsonObject.put("mac",AppConstants.macAddress );
            jsonObject.put("type","8" );
            jsonObject.put("channel",AppConstants.channelId );
            jsonObject.put("ip",AppConstants.ipAddress );
            jsonObject.put("version",AppConstants.appVersion );

        } catch (Exception e1) {
            e1.printStackTrace();
        }

        RequestBody body = CreateBody.createBodyWithJson(jsonObject.toString());

        MainApiClient.getInstance().getRetrofit()
                .create(MineApi.class)
                .deleteMyCollection(body)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        // The cast expects deleteMyCollection to emit a DeleteMyCollectionBean.
                        onDeleteCollection((DeleteMyCollectionBean) o);
                    }
                    public void onDeleteCollection( DeleteMyCollectionBean myCollectionBean) {
                        view.onCollectionDeleted(myCollectionBean);
                    }

                    @Override
                    public void netWorkError(Throwable throwable) throws NetworkErrorException {
                        view.netWorkError(throwable);
                    }

                    @Override
                    public void dataError(Throwable throwable) throws Exception {
                        view.dataError(throwable);
                        // The message is logged after the presenter has been told, so the log line
                        // does not hold up the presenter's callback.
                        LogUtils.i("trace: dataError"+throwable.getMessage());
                    }
                });
    }
}
