/*
 * Fetches one page of the signed-in user's gifts and reports the outcome to the MyGiftsPresenter.
 * The request is signed the same way as the other requests here: an ordered key=value text plus
 * the key, MD5-hashed and lowercased. The response code is checked before any data reaches the
 * presenter.
 */
package com.hf.gameApp.presenter.impl;

import android.accounts.NetworkErrorException;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.MyGiftsBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.api.MineApi;
import com.hf.gameApp.mvp.contract.RangeCallback;
import com.hf.gameApp.presenter.MyGiftsPresenter;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class GiftsRequest implements RangeCallback {
    /**
     * Compared with the response's getCode() through TextUtils.equals, so a null code counts as a
     * failure, not a crash.
     */
    private static final String SUCCESS_CODE = "0";

    /**
     * Target for every callback from loadMyGifts; it is set once in the constructor.
     */
    private MyGiftsPresenter view;

    public GiftsRequest(MyGiftsPresenter view) {

        this.view=view;

    }
    @Override
    public void loadMyGifts(int page, int pageSize) {
        // page and pageSize are sent in string form. The JSON values are therefore
        // quoted, e.g. "1" and "20", and the signed text reads "page=1&pageSize=20&".
        String pageString = String.valueOf( page) ;
        String pageSizeString = String.valueOf(pageSize);
        // This request uses the key "uid", where CollectionRequest uses "userId". platformType is
        // signed here, between uid and page.
        String uid = SPUtils.getInstance().getString("uid");
        // Order: appId, type, uid, platformType, page, pageSize, version, ip, mac, imei, then "||"
        // and the key. For page 1 and size 20 the middle reads
        // "…&platformType=2&page=1&pageSize=20&version=…".
        String sign = new StringBuffer()
                .append("appId=")
                .append("YOUR_APP_ID")
                .append("&").append("type=")
                .append("8")
                .append("&")
                .append("uid=")
                .append(uid)
                .append("&")
                .append("platformType=")
                .append("2")
                .append("&")
                .append("page=")
                .append(pageString)
                .append("&")
                .append("pageSize=")
                .append(pageSizeString)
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
        // The signed text is replaced by its lowercased MD5 hex. After this, sign holds only the
        // value sent in the body.
        sign = EncryptUtils.encryptMD5ToString(sign.getBytes()).toLowerCase();
        JSONObject jsonObject = new JSONObject();
        // channel is sent but not signed. The remaining keys here match the signed fields, and
        // page and pageSize use the same string forms that were signed.
        try {

            jsonObject.put("uid",uid );
            jsonObject.put("sign",sign );
            jsonObject.put("appId","YOUR_APP_ID" );
            jsonObject.put("imei",AppConstants.imei );
            jsonObject.put("mac",AppConstants.macAddress );
            jsonObject.put("type","8" );
            jsonObject.put("channel",AppConstants.channelId );
            jsonObject.put("version",AppConstants.appVersion );
            jsonObject.put("ip",AppConstants.ipAddress);
            jsonObject.put("page",pageString);
            jsonObject.put("pageSize",pageSizeString);
            jsonObject.put("platformType","2");


        } catch (Exception e1) {
            e1.printStackTrace();
        }

        RequestBody body = CreateBody.createBodyWithJson(jsonObject.toString());

        // The getMyGifts Observable is switched to the default schedulers and sent when
        // subscribed.
        MainApiClient.getInstance().getRetrofit().create(MineApi.class)
                .getMyGifts(body)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        // The cast expects getMyGifts to emit a MyGiftsBean.
                        onGifts((MyGiftsBean) o);
                    }
                    public void onGifts(MyGiftsBean myGiftsBean) {
                        // On success only getData() reaches the presenter. Otherwise getMsg() goes
                        // to ToastUtils.showShort and the presenter gets onResponseError, so it hears back either
                        // way.
                        if(TextUtils.equals(myGiftsBean.getCode(),SUCCESS_CODE)){
                            view.onMyGifts(myGiftsBean.getData());
                        }else{
                            ToastUtils.showShort(myGiftsBean.getMsg());
                            view.onResponseError();
                        }

                    }

                    @Override
                    public void netWorkError(Throwable throwable) throws NetworkErrorException {
                        // Transport failures go to the presenter without a toast, unlike a
                        // non-success code.
                        view.netWorkError(throwable);
                    }

                    @Override
                    public void dataError(Throwable throwable) throws Exception {
                        view.dataError(throwable);
                    }
                });

    }
}
