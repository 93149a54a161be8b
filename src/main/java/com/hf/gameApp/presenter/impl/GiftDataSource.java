/*
 * Both public methods turn their arguments into a JSON body, post it through the shared
 * MainApiClient Retrofit instance and report the outcome to the GiftPresenter held in view. Every
 * body carries the device fields from AppConstants plus a sign from buildSign, which hashes a
 * fixed subset of those fields with MD5. The paging values, keyword and hotGiftBag are sent but
 * not signed. The two paths differ only in their builder: buildGiftParams puts the keyword under
 * "keyWord", while buildHotGiftParams sends an empty keyWord and adds "palyType". Calls share no
 * state beyond the view reference, so each request builds its body from scratch.
 */
package com.hf.gameApp.presenter.impl;

import android.accounts.NetworkErrorException;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.api.GiftApi;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.GiftBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.mvp.contract.ActionPairCallback;
import com.hf.gameApp.presenter.listener.GiftPresenter;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads gift group lists for a GiftPresenter. searchGifts runs a keyword search and
 * requestHotGifts a hot-gift query. Both call getAvailableGiftGroups with pages of 10 and handle
 * the result the same way.
 */
public class GiftDataSource implements ActionPairCallback {
    /**
     * Receives every list, status toast outcome and error from both requests; it is called from
     * the observer callbacks after the request method has returned.
     */
    private GiftPresenter view;

    public GiftDataSource(GiftPresenter view) {
        this.view = view;
    }


    @Override
    public void searchGifts(String keyword,String hotGiftBag,int start) {
        Log.d("Enlogy-show", "开始访问网络");
        // The page size is fixed at 10 and goes into "end", so searchGifts("abc", "1", 20) sends
        // start 20, end 10 and keyWord "abc"; end holds the size rather than start plus size.
        RequestBody body = CreateBody.createBodyWithJson(buildGiftParams(keyword,hotGiftBag,start,10).toString());
        MainApiClient
                .getInstance()
                .getRetrofit()
                .create(GiftApi.class)
                .getAvailableGiftGroups(body)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object bean) {
                        handleGiftBean((GiftBean) bean);
                    }

                    // Lives inside the anonymous observer, so it can reach view directly;
                    // requestHotGifts carries its own copy of the same logic, and the two must be
                    // changed together to keep both paths treating a response alike.
                    public void handleGiftBean(GiftBean bean) {
                        // Only status YHGBIF_00 reaches view.onGifts. Any other status passes
                        // getMsg to ToastUtils.showShort, and the view gets no list.
                        if (bean.getStatus().equals("YHGBIF_00")) {
                            // The list is handed to view.onGifts unchanged, with no null or empty
                            // check, so the presenter sees exactly what the server returned.
                            List<GiftBean.DataBean> dataBeans = bean.getData();
                            view.onGifts(dataBeans);
                            Log.d("Enlogy-show", "访问成功");
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                            Log.d("Enlogy-show", "访问msg");
                        }
                    }

                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {
                        // netWorkError and dataError each forward the Throwable to the presenter
                        // method of the same name; neither shows a toast, unlike the non-success
                        // status branch.
                        view.netWorkError(e);
                        Log.d("Enlogy-show", "访问msg");
                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {
                        view.dataError(e);
                        Log.d("Enlogy-show", "访问失败");
                    }
                });
    }

    @Override
    public void requestHotGifts(String playType,String hotGiftBag,int start) {
        // playType goes into "palyType" and hotGiftBag into "hotGiftBag"; keyWord is always sent
        // empty.
        JSONObject object= buildHotGiftParams(playType,hotGiftBag,start,10);
        // Logs the whole body, including imei, mac and the sign, before it is sent.
        Log.i("searchHotGift: ", object.toString());
        // The JSONObject is turned into text a second time here; nothing changes it between the
        // log and this line, so the logged and the sent text are the same.
        RequestBody hotGiftBag1 = CreateBody.createBodyWithJson(object.toString());
        MainApiClient
                .getInstance()
                .getRetrofit()
                .create(GiftApi.class)
                .getAvailableGiftGroups(hotGiftBag1)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object bean) {
                        handleGiftBean((GiftBean) bean);
                    }

                    // Same status rule as the handler in searchGifts, with the same toast for any
                    // other status.
                    public void handleGiftBean(GiftBean bean) {
                        if (bean.getStatus().equals("YHGBIF_00")) {
                            List<GiftBean.DataBean> dataBeans = bean.getData();
                            view.onGifts(dataBeans);
                            Log.d("Enlogy-show", "访问成功");
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                            Log.d("Enlogy-show", "访问msg");
                        }
                    }

                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {
                        view.netWorkError(e);
                        Log.d("Enlogy-show", "访问msg");
                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {
                        view.dataError(e);
                        Log.d("Enlogy-show", "访问失败");
                    }
                });
    }
    /**
     * Here hotGiftBag is sent as "hotGiftBag", while "type" is always the constant "8".
     * platformType goes as the number 2, where the other data sources send the string "2".
     */
    private JSONObject buildGiftParams(String keyword,String hotGiftBag,int start,int size){
        //创建一个存参数的JsonObject
        JSONObject object = new JSONObject();
        // Android's JSONObject.put throws JSONException only for a null key or a non-finite
        // number; every key here is a literal and every number an int. If it did throw, the object
        // would still be returned with the keys added so far.
        try {
            object.put("appId", "80877");
            object.put("start", start);
            object.put("end", size);
            // If keyword is null, JSONObject.put removes the key, so the body then has no
            // "keyWord" field at all rather than an empty one.
            object.put("keyWord", keyword);
            object.put("version", AppConstants.appVersion);
            object.put("ip", AppConstants.ipAddress);
            object.put("channel", AppConstants.channelId);
            object.put("imei", AppConstants.imei);
            object.put("mac", AppConstants.macAddress);
            object.put("type", "8");
            // The sign covers only appId, channel, type, ip, mac and imei, so one device gets the
            // same sign for every search whatever keyword, start or hotGiftBag are.
            object.put("sign", buildSign());
            object.put("paging", true);
            // A null hotGiftBag likewise drops this key from the body.
            object.put("hotGiftBag",hotGiftBag);
            object.put("platformType",2);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        return object;
    }

    /** 构建热门礼包参数*/
    private JSONObject buildHotGiftParams(String playType,String hotGiftBag,int start,int size){
        //创建一个存参数的JsonObject
        JSONObject object = new JSONObject();
        try {
            object.put("appId", "80877");
            object.put("start", start);
            object.put("end", size);
            object.put("keyWord","");
            // A null playType removes this key, and with it the only field that separates this
            // body from a keyword search with an empty keyword.
            object.put("palyType", playType);
            object.put("version", AppConstants.appVersion);
            object.put("ip", AppConstants.ipAddress);
            object.put("channel", AppConstants.channelId);
            object.put("imei", AppConstants.imei);
            object.put("mac", AppConstants.macAddress);
            object.put("type", "8");
            object.put("sign", buildSign());
            object.put("paging", true);
            object.put("hotGiftBag",hotGiftBag);
            object.put("platformType",2);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        return object;
    }

    /** 生成sign*/
    private String buildSign(){
        // Fixed fields are joined in a fixed order, then "||" and a suffix; with channel "c", ip
        // "x", mac "m" and imei "i" the text is appId=80877&channel=c&type=8&ip=x&mac=m&imei=i
        // followed by "||" and the suffix. Any change to the order, names or separators changes
        // the hash.
        String sign = "appId=80877" +
                "&channel=" +AppConstants.channelId+
                "&type=8"
                +"&ip=" + AppConstants.ipAddress+
                "&mac=" + AppConstants.macAddress +
                "&imei=" + AppConstants.imei +
                "||YOUR_APP_SECRET";
        // String.getBytes() uses the platform default charset, UTF-8 on Android, so non-ASCII
        // characters in these fields are hashed as their UTF-8 bytes.
        byte[] bytes = sign.getBytes();
        // The MD5 digest comes back as 32 hexadecimal characters.
        String md5 = EncryptUtils.encryptMD5ToString(bytes);
        // Lowercasing makes the sent sign lower case whatever case EncryptUtils.encryptMD5ToString returns.
        md5 = md5.toLowerCase();
        // The sign is written to the debug log on every request under the tag HTTP_LOG.
        Log.d("HTTP_LOG", md5);
        return md5;
    }
}
