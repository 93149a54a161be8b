/*
 * Runs the two login requests for the presenter given at construction. loginWithWeChat sends the
 * OAuth code to the main server. getUid posts the stored sid to the server behind ThirdApiClient
 * to learn the uid. Both forward success, network failure and data failure unchanged, so any check
 * of the bean's status is left to the presenter. getUid reads a sid that some earlier step must
 * have saved in SPUtils under "sid", so it only makes sense after that step.
 */
package com.hf.gameApp.presenter.impl;

import android.accounts.NetworkErrorException;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.api.MineApi;
import com.hf.gameApp.api.ThirdApiClient;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.UidBean;
import com.hf.gameApp.bean.WeChatLoginBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.mvp.contract.LoadCallback;
import com.hf.gameApp.mvp.presenter.IWeChatLoginPresenter;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WeChat login with the OAuth code, then the sid-to-uid check on the third server.
 */
public class LoginModelImp implements LoadCallback {

    /**
     * Both requests report here. Nothing else in this class holds state.
     */
    private IWeChatLoginPresenter view;

    public LoginModelImp(IWeChatLoginPresenter view) {
        this.view = view;
    }

    @Override
    public void loginWithWeChat(String code) {
        // The body carries only the code on top of ModelBody's common signed fields, with no uid.
        MainApiClient.getInstance().getRetrofit().create(MineApi.class)
                .wechatLogin(ModelBody.of("code", code))
                .compose(RxJavaCustomTransform.<WeChatLoginBean>defaultSchedulers())
                .subscribe(new BaseObserver<WeChatLoginBean>() {
                    @Override
                    public void onSuccess(WeChatLoginBean bean) {
                        view.onWeChatLogin(bean);
                    }

                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {
                        view.netWorkError(e);
                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {
                        view.dataError(e);
                    }
                });
    }

    /** Same request as the account login's uid check. */
    @Override
    public void getUid() {
        // This is read by the literal key "sid". The request below is sent even when nothing is
        // stored.
        String sid = SPUtils.getInstance().getString("sid");
        JSONObject json = new JSONObject();
        try {
            json.put("sid", sid);
            json.put("channel", "1@0@" + "80877");
            json.put("version", AppConstants.appVersion);
            json.put("userId", "");
            json.put("gameId", "80877");
            // The signature is the lower-case MD5 of gameId, channel, an empty field, sid, version
            // and key, joined by bars. The order and separators must stay exactly as written for
            // the signature to match.
            json.put("sign", EncryptUtils.encryptMD5ToString(("80877" + "|" + "1@0@" + "80877" + "||" + sid + "|" + AppConstants.appVersion + "|" + "YOUR_APP_KEY").getBytes()).toLowerCase());
        } catch (JSONException e) {
            // A failed put is only printed. The partly filled JSON is still sent below.
            e.printStackTrace();
        }
        // This goes through ThirdApiClient with a hand-built body instead of ModelBody, so none of
        // the common device fields or ModelBody's signature are included.
        ThirdApiClient.getInstance().getRetrofit().create(MineApi.class)
                .verifyToken(CreateBody.createBodyWithJson(json.toString()))
                .compose(RxJavaCustomTransform.<UidBean>defaultSchedulers())
                .subscribe(new BaseObserver<UidBean>() {
                    @Override
                    public void onSuccess(UidBean bean) {
                        view.onWeChatUid(bean);
                    }

                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {
                        view.netWorkError(e);
                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {
                        view.dataError(e);
                    }
                });
    }
}
