/*
 * Fetches two parts of the home game screen from HomeApi: requestHomeGameTop posts a play type to
 * getHomeGameTop, and requestHomeGameLoad posts start and end to getHomeGameLoad. Each builds its
 * own signed text, hashes it with MD5, lowercases it and sends it as "sign" next to the device
 * fields from AppConstants and the stored uid. Responses must carry the status "GDS_00" to reach
 * the HomeGamePresenter, and other statuses show getMsg as a toast. Both error callbacks forward
 * to the presenter methods of the same name.
 */
package com.hf.gameApp.presenter.impl;

import android.accounts.NetworkErrorException;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.api.HomeApi;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.HomeGameLoadBean;
import com.hf.gameApp.bean.HomeGameTopBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.mvp.contract.TextPairCallback;
import com.hf.gameApp.presenter.HomeGamePresenter;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Loads the top section for a play type (requestHomeGameTop) and further pages of games
 * (requestHomeGameLoad) for a HomeGamePresenter.
 */
public class HomeGameDataSource implements TextPairCallback {
    /**
     * The presenter for both requests; the only state kept between calls.
     */
    private HomeGamePresenter view;

    public HomeGameDataSource(HomeGamePresenter view) {
        this.view = view;
    }
    @Override
    public void requestHomeGameTop(String type) {
        // Read on each call; in this request uid goes into the body but not into the signed text.
        String uid = SPUtils.getInstance().getString("uid");
        // 参数拼接密钥后生成签名
        String sign = "appId=80877" +
                "&channel=" +AppConstants.channelId+
                "&palyType=" + type +
                "&ip=" + AppConstants.ipAddress+
                "&mac=" + AppConstants.macAddress + "&imei=" +
                AppConstants.imei +
                "||YOUR_APP_SECRET";
        // getBytes uses the platform default charset, UTF-8 on Android, for any non-ASCII
        // character in the signed fields.
        byte[] bytes = sign.getBytes();
        String md5 = EncryptUtils.encryptMD5ToString(bytes);
        // Lowercased so the sent sign is lower case whatever case EncryptUtils.encryptMD5ToString returns.
        md5 = md5.toLowerCase();
        // Unlike HomeDiscountDataSource, this body has no "type" field; "palyType" alone carries
        // the argument.
        JSONObject params = new JSONObject();
        try {
            params.put("sign", md5);
            params.put("appId", "80877");
            params.put("imei",AppConstants.imei);
            params.put("mac",AppConstants.macAddress);
            params.put("channel",AppConstants.channelId);
            params.put("ip",AppConstants.ipAddress);
            params.put("version",AppConstants.appVersion);
            // platformType and version are sent but not signed.
            params.put("platformType","2");
            params.put("palyType", type);
            params.put("uid", uid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Logs the full body, sign included, before sending.
        Log.i("HomeGameTopInfo: ", params.toString());
        RequestBody body = CreateBody.createBodyWithJson(params.toString());
        MainApiClient
                .getInstance()
                .getRetrofit()
                .create(HomeApi.class)
                .getHomeGameTop(body)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object bean) {
                        handleHomeGameTop((HomeGameTopBean) bean);
                    }
                    public void handleHomeGameTop(HomeGameTopBean bean){
                        // Only a non-null bean for which StringUtils.equals(getStatus(), "GDS_00") is true
                        // reaches onHomeGameTop. Otherwise getMsg goes to ToastUtils.showShort, and a null bean
                        // causes no call at all.
                        if (bean!=null) {
                            // StringUtils.equals accepts a null status and treats it as unequal to
                            // "GDS_00", so a bean without a status falls to the toast branch
                            // instead of throwing.
                            if (StringUtils.equals(bean.getStatus(), "GDS_00")) {
                                view.onHomeGameTop(bean);
                            }else{
                                ToastUtils.showShort(bean.getMsg());
                            }
                        }
                    }
                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {
                        // The error is logged under the tag "RequestBody: " before it is
                        // forwarded.
                        Log.i("RequestBody: ", e.toString());
                        view.netWorkError(e);
                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {
                        Log.i("RequestBody: ", e.toString());

                        view.dataError(e);
                    }
                });
    }

    @Override
    public void requestHomeGameLoad(String start, String end) {
        // Here uid is part of the signed text as well as the body.
        String uid = SPUtils.getInstance().getString("uid");
        // 参数拼接密钥后生成签名
        String sign = "appId=80877" +
                "&channel=" +AppConstants.channelId+
                "&start=" + start +
                "&end=" + end +
                "&uid=" + uid +
                "&ip=" + AppConstants.ipAddress+
                "&mac=" + AppConstants.macAddress + "&imei=" +
                AppConstants.imei +
                "||YOUR_APP_SECRET";
        // Signed fields are appId, channel, start, end, uid, ip, mac and imei; for start "0", end
        // "10" and uid "u" the text holds "&start=0&end=10&uid=u" between channel and ip. A
        // different page therefore gives a different sign, unlike the top request.
        byte[] bytes = sign.getBytes();
        String md5 = EncryptUtils.encryptMD5ToString(bytes);
        // Lowercased in the same way as the top request's sign.
        md5 = md5.toLowerCase();
        JSONObject params = new JSONObject();
        try {
            params.put("sign", md5);
            params.put("appId", "80877");
            params.put("imei",AppConstants.imei);
            params.put("mac",AppConstants.macAddress);
            params.put("channel",AppConstants.channelId);
            params.put("ip",AppConstants.ipAddress);
            params.put("version",AppConstants.appVersion);
            params.put("platformType","2");
            params.put("uid", uid);
            // start and end are sent as the JSON strings passed in, not as numbers.
            params.put("start", start);
            params.put("end", end);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i("HomeGameLoadInfo: ", params.toString());
        RequestBody body = CreateBody.createBodyWithJson(params.toString());
        MainApiClient
                .getInstance()
                .getRetrofit()
                .create(HomeApi.class)
                .getHomeGameLoad(body)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object bean) {
                        handleHomeGameLoad((HomeGameLoadBean) bean);
                    }
                    public void handleHomeGameLoad(HomeGameLoadBean bean){
                        if (bean!=null) {
                            // Same rule as the top section: only GDS_00 reaches onHomeGameLoad,
                            // other statuses go to ToastUtils.showShort, and a null bean is ignored.
                            if (StringUtils.equals(bean.getStatus(), "GDS_00")) {
                                view.onHomeGameLoad(bean);
                            }else{
                                ToastUtils.showShort(bean.getMsg());
                            }
                        }
                    }
                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {
                        // Both error callbacks forward the Throwable unchanged to the matching
                        // presenter method.
                        view.netWorkError(e);
                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {
                        view.dataError(e);
                    }
                });
    }
}
