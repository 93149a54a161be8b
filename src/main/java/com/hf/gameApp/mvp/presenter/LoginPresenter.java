/*
 * Sends signed login and token-verification requests and passes the server's answers to a
 * LoginView. Each method first builds a text of fields, appends "||" and the app key literal, and
 * takes the lowercase MD5 hex digest as sign. It then posts the fields plus that sign as JSON
 * through Retrofit. Results come back through a BaseObserver: a success is cast to the expected
 * bean and handed to the view, and network or data errors go to the view's matching methods.
 * Account and QQ login use MainApiClient. getUid uses ThirdApiClient with the sid stored in
 * SPUtils.
 */
package com.hf.gameApp.mvp.presenter;

import android.accounts.NetworkErrorException;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.api.MineApi;
import com.hf.gameApp.api.ThirdApiClient;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.AccountLoginBean;
import com.hf.gameApp.bean.QQLoginBean;
import com.hf.gameApp.bean.UidBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.mvp.contract.LoginContract;
import com.hf.gameApp.mvp.view.LoginView;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter implements LoginContract {

    /**
     * The only state; every observer callback below calls it with no null check.
     */
    private LoginView view;
    public LoginPresenter(LoginView view){
        this.view=view;
    }


    @Override
    public void loginWithAccount(String account, String password) {
        // Fields are joined as key=value with "&" in exactly this order, so any change to order,
        // separator or value changes the digest. Example: with account "a" and password "b", the
        // text begins "appId=80877&type=8&account=a&password=b&ext=&version=".
        StringBuffer appId4Description = new StringBuffer();
        appId4Description.append("appId=").append("80877").append("&");
        appId4Description.append("type=").append("8").append("&");//type类型为8
        appId4Description.append("account=").append(account).append("&");//登录方式   账号
        appId4Description.append("password=").append(password).append("&");
        // ext is an empty value, so this segment reads "ext=&".
        appId4Description.append("ext=").append("").append("&");
        appId4Description.append("version=").append(AppConstants.appVersion).append("&"); //版本
        appId4Description.append("ip=").append(AppConstants.ipAddress).append("&");
        appId4Description.append("mac=").append(AppConstants.macAddress).append("&");
        appId4Description.append("imei=").append(AppConstants.imei).append("&");  //设备号
        // channel is the last field and has no trailing "&", so "||" and the key follow it
        // directly.
        appId4Description.append("channel=").append(AppConstants.channelId);
        appId4Description.append("||").append("YOUR_APP_KEY");  // 秘钥
        String sign4Description = appId4Description.toString();
        // toLowerCase forces the 32-character hex digest to lowercase, whatever case the library
        // returns.
        String sign = EncryptUtils.encryptMD5ToString(sign4Description.getBytes()).toLowerCase();
        // Writes the sign and the device info string at info level.
        LogUtils.i("sign: "+sign+"  "+ AppConstants.getDeviceInfo());

        // The body repeats the signed fields and adds platformType "2", which is not part of the
        // signed text.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appId", "80877");
            jsonObject.put("type", "8");
            jsonObject.put("account",account);
            jsonObject.put("password",password);
            jsonObject.put("ext","");
            jsonObject.put("version", AppConstants.appVersion);
            jsonObject.put("ip",AppConstants.ipAddress );
            jsonObject.put("mac", AppConstants.macAddress);
            jsonObject.put("imei", AppConstants.imei);
            jsonObject.put("channel", AppConstants.channelId);
            jsonObject.put("platformType","2");
            jsonObject.put("sign",sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is handed to CreateBody.createBodyWithJson to get the body for the
        // Retrofit call.
        RequestBody body = CreateBody.createBodyWithJson(jsonObject.toString());

        // A MineApi proxy is created from the shared Retrofit on each call, and the result goes
        // through the project's default scheduler transform before subscription.
        MainApiClient.getInstance().getRetrofit().create(MineApi.class)
                .accountLogin(body)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object t) {
                        // The cast assumes accountLogin emits an AccountLoginBean; any other type
                        // throws ClassCastException here.
                        AccountLoginBean accountLoginBean = (AccountLoginBean) t;
                        handleAccountLogin(accountLoginBean);
                    }

                    public void handleAccountLogin(AccountLoginBean accountLoginBean){
                        // The view is told first, and the bean is logged afterwards.
                        view.onAccountLogin(accountLoginBean);
                        LogUtils.i("accountLoginBean: "+accountLoginBean.toString());
                    }

                    @Override
                    public void netWorkError(Throwable error) throws NetworkErrorException {
                        view.netWorkError(error);
                    }

                    @Override
                    public void dataError(Throwable error) throws Exception {
                        view.dataError(error);
                        LogUtils.i("dataError: "+error.toString());
                    }
                });
    }

    @Override
    public void loginWithQq(String nickName, String openId, String headImgUrl, int login_type) {
        // The QQ sign text uses its own order: appId, type, channel, openId, headImageUrl,
        // version, ip, mac, imei. For openId "o" it contains "channel=" plus the channel id, then
        // "&openId=o&headImageUrl=".
        StringBuffer appId4Description = new StringBuffer();
        appId4Description.append("appId=").append("80877").append("&");
        appId4Description.append("type=").append("8").append("&");//type类型为8
        appId4Description.append("channel=").append(AppConstants.channelId).append("&");  //渠道号
        appId4Description.append("openId=")
                .append(openId).append("&");//腾讯账号 ID
        appId4Description.append("headImageUrl=").append(headImgUrl).append("&");
        appId4Description.append("version=").append(AppConstants.appVersion).append("&"); //版本
        appId4Description.append("ip=").append(AppConstants.ipAddress).append("&");
        appId4Description.append("mac=").append(AppConstants.macAddress).append("&");
        // imei is the last field here, so "||" and the key follow it with no "&".
        appId4Description.append("imei=").append(AppConstants.imei);  //设备号
        appId4Description.append("||").append("YOUR_APP_KEY");  // 秘钥

        String sign4Description = appId4Description.toString();
        // Same lowercase MD5 step as account login, applied to the QQ field text.
        String sign = EncryptUtils.encryptMD5ToString(sign4Description.getBytes()).toLowerCase();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appId", "80877");
            jsonObject.put("type", "8");
            jsonObject.put("channel", AppConstants.channelId);
            jsonObject.put("openId",openId);
            jsonObject.put("headImageUrl",headImgUrl);
            jsonObject.put("version", AppConstants.appVersion);
            jsonObject.put("ip", AppConstants.ipAddress);
            jsonObject.put("mac", AppConstants.macAddress);
            jsonObject.put("imei", AppConstants.imei);
            jsonObject.put("sign",sign);
            // nickname and loginType are sent in the body but are not part of the signed text.
            jsonObject.put("nickname",nickName);
            jsonObject.put("loginType",login_type);
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody body = CreateBody.createBodyWithJson(jsonObject.toString());
        MainApiClient.getInstance().getRetrofit().create(MineApi.class)
                .qqLogin(body)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object t) {
                        // The cast assumes qqLogin emits a QQLoginBean.
                        QQLoginBean qqLoginBean = (QQLoginBean) t;
                        handleQqLogin(qqLoginBean);
                    }

                    public void handleQqLogin(QQLoginBean qqLoginBean){
                        // Unlike account login, this logs the bean before notifying the view.
                        LogUtils.i("qqLoginBean: "+qqLoginBean.toString());
                        view.onQqLogin(qqLoginBean);
                    }

                    @Override
                    public void netWorkError(Throwable error) throws NetworkErrorException {
                        view.netWorkError(error);
                    }

                    @Override
                    public void dataError(Throwable error) throws Exception {
                        view.dataError(error);
                        LogUtils.i("Throwable: "+error.toString());
                    }
                });

    }

    @Override
    public void getUid() {
        // The sid is read from the default SPUtils store, so a stored sid has to exist before this
        // request is meaningful.
        final String sid = SPUtils.getInstance().getString("sid");
        // Uses a pipe-separated layout instead of key=value pairs. Example: with sid "s1" and
        // version "v", the text is "80877|1@0@80877||s1|v|" followed by the key. The empty segment
        // between the two pipes matches the empty userId sent in the body.
        String sigh4DesBuffer = "80877"+"|"+"1@0@"+"80877"+"||"+sid+"|"+AppConstants.appVersion+"|"+"YOUR_APP_KEY";
        String sign = EncryptUtils.encryptMD5ToString(sigh4DesBuffer.getBytes()).toLowerCase();
        LogUtils.i("uid sign : "+sign+" ");

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sid", sid);
            // channel here is the literal "1@0@80877", not AppConstants.channelId as in the other
            // requests.
            jsonObject.put("channel","1@0@"+"80877");
            jsonObject.put("version", AppConstants.appVersion);
            jsonObject.put("userId", "");
            jsonObject.put("gameId", "80877");
            jsonObject.put("sign", sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = CreateBody.createBodyWithJson(jsonObject.toString());
        // This call goes through ThirdApiClient's Retrofit instead of MainApiClient, using
        // verifyToken.
        ThirdApiClient.getInstance().getRetrofit().create(MineApi.class)
                .verifyToken(body)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object t) {
                        // The cast assumes verifyToken emits a UidBean.
                        UidBean uidBean = (UidBean) t;
                        handleUid(uidBean);
                    }

                    public void handleUid(UidBean uidBean){
                        view.onUidLoaded(uidBean);
                    }

                    @Override
                    public void netWorkError(Throwable error) throws NetworkErrorException {
                        view.netWorkError(error);
                    }

                    @Override
                    public void dataError(Throwable error) throws Exception {
                        view.dataError(error);
                        // This log call passes the tag "myLog" as a separate first argument.
                        LogUtils.i("myLog","Throwable: "+error.toString());
                    }
                });
    }
}
