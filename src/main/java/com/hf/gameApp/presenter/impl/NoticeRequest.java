/*
 * Fetches one page of notices and reports the outcome to the NoticePresenter. Here the sign and
 * the body are built by two private helpers. Both include uid only while the KEY_LOGIN_SUCCESS
 * preference is true, so the same request works before and after login. A success status hands the
 * notice list to the presenter; any other status shows a toast and sends onResponseError.
 */
package com.hf.gameApp.presenter.impl;

import android.accounts.NetworkErrorException;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.NoticeBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.constant.PrefKeys;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.api.MineMessageApi;
import com.hf.gameApp.mvp.contract.SelectCallback;
import com.hf.gameApp.presenter.screen.NoticePresenter;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticeRequest implements SelectCallback {
    /**
     * The presenter that gets the notices, the error response or an error callback.
     */
    private NoticePresenter view;

    public NoticeRequest(NoticePresenter view) {

        this.view=view;

    }


    /**
     * page goes into the body as currentPage and is not signed, so every page carries the same
     * sign.
     */
    @Override
    public void getNotices(int page) {

        // The body and the sign are built at call time, so a change in login state shows in the
        // next request. The body is logged verbose before sending.
        JSONObject jsonObject=buildParams(buildSign(),page);
        LogUtils.v(jsonObject.toString());

        RequestBody body = CreateBody.createBodyWithJson(jsonObject.toString());

        MainApiClient.getInstance().getRetrofit().create(MineMessageApi.class)
                .getNotices(body)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        onNotice((NoticeBean) o);
                    }
                    public void onNotice(NoticeBean noticeBean) {
                        // Only status "YHYZQM_000" counts as success, and only getNoticeMsg()
                        // reaches the presenter, not the whole bean.
                        if(noticeBean.getStatus().equals("YHYZQM_000")){
                            view.onNotices(noticeBean.getNoticeMsg());
                        }else{
                            // On any other status, getMsg() goes to ToastUtils.showShort and the presenter gets
                            // onResponseError.
                            ToastUtils.showShort(noticeBean.getMsg());
                            view.onResponseError();

                        }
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

    /**
     * The uid key is added under the same login check as in buildSign. If one check passed and the
     * other did not, the body and the sign would no longer match.
     */
    private JSONObject buildParams(String sign,int page){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appId","YOUR_APP_ID");
            if(SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS))//判断是否获取登录授权
                jsonObject.put("uid", SPUtils.getInstance().getString("uid"));
            jsonObject.put("type","8");
            jsonObject.put("version", AppConstants.appVersion);
            jsonObject.put("ip",AppConstants.ipAddress);
            jsonObject.put("mac",AppConstants.macAddress);
            jsonObject.put("imei",AppConstants.imei);
            jsonObject.put("channel",AppConstants.channelId);
            // The sign stored here comes from a new buildSign() call, which reads the login flag
            // and uid again at this moment.
            jsonObject.put("sign",buildSign());
            // Sent as a JSON number under the key currentPage.
            jsonObject.put("currentPage",page);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 生成签名
     */
    private String buildSign(){
        // When logged out, the whole "uid=…&" segment is left out, so the text runs
        // "appId=…&type=8&version=…&ip=…&mac=…&imei=…||<key>".
        StringBuffer strb = new StringBuffer();
        strb.append("appId=").append("YOUR_APP_ID").append("&");
        strb.append("type=").append("8").append("&");  // type 固定为 8
        if(SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS))//判断是否获取登录授权
            strb.append("uid=").append(SPUtils.getInstance().getString("uid")).append("&");
        strb.append("version=").append(AppConstants.appVersion).append("&");  // 版本号
        strb.append("ip=").append(AppConstants.ipAddress).append("&"); // ip地址
        strb.append("mac=").append(AppConstants.macAddress).append("&"); // mac物理地址
        strb.append("imei=").append(AppConstants.imei).append("||"); // imei
        strb.append("YOUR_SIGN_KEY");// key
        // MD5 over the default-charset bytes, hex-encoded and lowercased, the same as the other
        // requests here.
        return EncryptUtils.encryptMD5ToString(strb.toString().getBytes()).toLowerCase();
    }
}
