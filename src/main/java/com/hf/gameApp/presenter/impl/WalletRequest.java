/*
 * Loads the signed-in user's wallet and gives the whole MyWalletBean to the MyWalletPresenter. The
 * uid is read from SPUtils at call time and signed with the fixed app and device fields. The body
 * adds channel, and the request goes through MineApi with the default schedulers.
 */
package com.hf.gameApp.presenter.impl;

import android.accounts.NetworkErrorException;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.MyWalletBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.api.MineApi;
import com.hf.gameApp.mvp.contract.CompleteCallback;
import com.hf.gameApp.presenter.MyWalletPresenter;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class WalletRequest implements CompleteCallback {
    /**
     * The presenter that gets the wallet bean or an error.
     */
    private MyWalletPresenter view;

    public WalletRequest(MyWalletPresenter view) {

        this.view=view;

    }

    /**
     * Takes no arguments; the result depends only on the stored uid and the AppConstants device
     * values.
     */
    @Override
    public void loadWallet() {
        String uid = SPUtils.getInstance().getString("uid");
        // Signed order: appId, type, uid, version, ip, mac, imei, then "||" and the key.
        String sign = new StringBuffer()
                .append("appId=")
                .append("YOUR_APP_ID")
                .append("&")
                .append("type=")
                .append("8")
                .append("&")
                .append("uid=")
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

        sign = EncryptUtils.encryptMD5ToString(sign.getBytes()).toLowerCase();
        // The hashed sign and the uid are logged before the body is built.
        LogUtils.i("sign: "+sign+" uid: "+uid);
        // The body holds every signed field plus channel and the sign itself.
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("appId","YOUR_APP_ID" );
            jsonObject.put("type","8" );
            jsonObject.put("uid",uid );
            jsonObject.put("version",AppConstants.appVersion );
            jsonObject.put("ip",AppConstants.ipAddress);
            jsonObject.put("mac",AppConstants.macAddress );
            jsonObject.put("imei",AppConstants.imei );
            jsonObject.put("channel",AppConstants.channelId );
            jsonObject.put("sign",sign );

        } catch (Exception e1) {
            e1.printStackTrace();
        }

        RequestBody body = CreateBody.createBodyWithJson(jsonObject.toString());

        // Sent through MineApi.getMyWallet, on the threads set by defaultSchedulers.
        MainApiClient.getInstance().getRetrofit().create(MineApi.class)
                .getMyWallet(body)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        // The cast expects getMyWallet to emit a MyWalletBean.
                        onWallet((MyWalletBean) o);
                    }
                    public void onWallet(MyWalletBean myWalletBean) {
                        // The bean is passed on as it is; any status check is left to the
                        // presenter.
                        view.onWallet(myWalletBean);
                    }

                    @Override
                    public void netWorkError(Throwable throwable) throws NetworkErrorException {
                        view.netWorkError(throwable);
                    }

                    @Override
                    public void dataError(Throwable throwable) throws Exception {
                        view.dataError(throwable);
                    }
                });

    }
}
