/*
 * Fetches classification data in two requests: the header call loads the tags for a typeId, and
 * the page call loads a list of games filtered by play type, category, label and rank. Each call
 * builds its JSON through a private helper that also supplies a lowercase MD5 sign. That sign
 * covers a fixed subset of fields and ends with the app key. The call then posts the body through
 * ClassifyApi on defaultSchedulers and hands the reply to the view. The header sign covers only
 * appId, channel, mac and imei. The page sign also covers gameType, rank, label and playType.
 */
package com.hf.gameApp.presenter.impl;

import android.accounts.NetworkErrorException;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hf.gameApp.api.ClassifyApi;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.ClassifyContentBean;
import com.hf.gameApp.bean.ClassifyHeaderBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.mvp.contract.DetailCallback;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 游戏分类Api接口的Presenter实现类
 */
public class ClassifyPresenter implements DetailCallback {

    /**
     * Fully qualified because the view interface has the same simple name as this class; every
     * result and error from both requests ends here.
     */
    private com.hf.gameApp.presenter.ui.ClassifyPresenter view;

    public ClassifyPresenter(com.hf.gameApp.presenter.ui.ClassifyPresenter view) {
        this.view = view;
    }

    @Override
    public void loadClassifyHeader(int typeId) {
        //获取分类的顶部标签
        String sign = buildSignature();
        // typeId goes only into the body and not into the signature, so every typeId is sent with
        // the same sign.
        JSONObject json = buildHeaderBody(sign, typeId);
        // Logs the whole body, sign included, before it is sent.
        LogUtils.i("postTitleData: ", json.toString());

        RequestBody body = CreateBody.createBodyWithJson(json.toString());

        MainApiClient.getInstance().getRetrofit()
                .create(ClassifyApi.class)
                .getGameTypeAndLabel(body)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object data) {
                        // A reply of any other type would throw ClassCastException at this cast.
                        ClassifyHeaderBean classifyHeader = (ClassifyHeaderBean) data;
                        handleHeaderResult(classifyHeader);
                    }

                    public void handleHeaderResult(ClassifyHeaderBean classifyHeader) {
                        // Only status YHYZQM_000 counts as success. Any other status passes msg to
                        // ToastUtils.showShort and calls view.onResponseError, and no data is handed on.
                        if (classifyHeader.getStatus().equals("YHYZQM_000")) {
                            view.onClassifyHeader(classifyHeader.getData());
                        } else {
                            ToastUtils.showShort(classifyHeader.getMsg());
                            view.onResponseError();
                        }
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

    /**
     * Loads a page of games. gameTheme is sent as gameLabel and gameRank as
     * rankType. start and end go into the body unchanged; the log calls them offset and pageSize.
     */
    @Override
    public void loadClassifyPage(int playType, String gameType, String gameTheme, String gameRank,
                         int start, int end, int platform) {
        Log.i("getGameData: ", "playType: " + playType
                + "   gameType: " + gameType
                + "   gameTheme: " + gameTheme
                + "   rankType: " + gameRank
                + "    offset: " + start
                + "    pageSize: " + end);

        // Null gameType, gameTheme or gameRank become empty strings in both body and sign, so null
        // and empty produce the same request.
        JSONObject json = buildContentBody(playType, gameType, gameTheme, gameRank, start, end, platform);
        RequestBody body = CreateBody.createBodyWithJson(json.toString());

        MainApiClient.getInstance().getRetrofit()
                .create(ClassifyApi.class)
                .getGameListByClassify(body)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object data) {
                        ClassifyContentBean classifyContentBean = (ClassifyContentBean) data;
                        handleContentResult(classifyContentBean);
                    }

                    public void handleContentResult(ClassifyContentBean classifyContentBean) {
                        // Uses the same success status as the header call; on success the data
                        // list is passed on as returned, with no null or empty check.
                        if (classifyContentBean.getStatus().equals("YHYZQM_000")) {
                            List<ClassifyContentBean.DataBean> dataBeans = classifyContentBean.getData();
                            view.onClassifyContent(dataBeans);
                        } else {
                            ToastUtils.showShort(classifyContentBean.getMsg());
                            view.onResponseError();
                        }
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

    /**
     * gameName is always empty, isPage is always 1 and publishingPlatform is always 0; platform
     * goes under platformType. Example: playType 1, gameType null, gameTheme "rpg", gameRank null,
     * start 0, end 20 give gameType "", gameLabel "rpg", rankType "", start 0, end 20.
     */
    private JSONObject buildContentBody(int playType,
                                        String gameType, String gameTheme,
                                        String gameRank, int start, int end, int platform) {
        JSONObject json = new JSONObject();
        try {
            json.put("imei", AppConstants.imei);
            json.put("appId", "YOUR_APP_ID");
            json.put("gameName", "");
            json.put("isPage", 1);
            json.put("channel", AppConstants.channelId);
            json.put("mac", AppConstants.macAddress);
            json.put("publishingPlatform", 0);
            if (null != gameType) {
                json.put("gameType", gameType);
            } else {
                json.put("gameType", "");
            }
            if (null != gameTheme) {
                json.put("gameLabel", gameTheme);
            } else {
                json.put("gameLabel", "");
            }
            json.put("start", start);
            json.put("end", end);
            // The sign is computed from the raw arguments, and buildContentSign applies the same
            // null-to-empty rule, so sign and body carry matching values.
            json.put("sign", buildContentSign(playType, gameType, gameTheme, gameRank));
            json.put("playType", playType);
            json.put("platformType", platform);
            if (null == gameRank) {
                json.put("rankType", "");
            } else {
                json.put("rankType", gameRank);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * 游戏内容部分的需要加密的sign
     */
    private String buildContentSign(int playType,
                                    String gameType, String gameTheme, String gameRank) {
        // Signed order is gameType, appId, channel, mac, RankType, gameLabel, playType, imei, then
        // "||" and the key; start, end, platform and isPage are not signed. Example: gameType
        // null, gameRank "hot", gameTheme null, playType 2 give
        // "gameType=&appId=...&RankType=hot&gameLabel=&playType=2&imei=...||" plus the key.
        StringBuilder sb = new StringBuilder();
        if (null != gameType) {
            sb.append("gameType=").append(gameType).append("&");
        } else {
            sb.append("gameType=").append("").append("&");
        }

        sb.append("appId=").append("YOUR_APP_ID").append("&");
        sb.append("channel=").append(AppConstants.channelId).append("&");
        sb.append("mac=").append(AppConstants.macAddress).append("&");

        if (null == gameRank) {
            // The rank key is written RankType in this string but rankType in the body; editing
            // either one changes what is hashed or what is sent.
            sb.append("RankType=").append("").append("&");
        } else {
            sb.append("RankType=").append(gameRank).append("&");
        }

        if (null != gameTheme) {
            sb.append("gameLabel=").append(gameTheme).append("&");
        } else {
            sb.append("gameLabel=").append("").append("&");
        }

        sb.append("playType=").append(playType).append("&");
        sb.append("imei=").append(AppConstants.imei).append("||").append("YOUR_APP_KEY");

        // The result is the lowercase hex of the MD5 digest of the string's default-charset bytes.
        return EncryptUtils.encryptMD5ToString(sb.toString()
                .getBytes()).toLowerCase();
    }

    /**
     * 请求游戏分类的顶部标签的sign
     */
    private String buildSignature() {
        // No argument feeds this sign, so every header request with the same device constants
        // carries the same value.
        StringBuilder sb = new StringBuilder();
        sb.append("appId=").append("YOUR_APP_ID").append("&")
                .append("channel=").append(AppConstants.channelId).append("&")
                .append("mac=").append(AppConstants.macAddress).append("&")
                .append("imei=").append(AppConstants.imei).append("||").append("YOUR_APP_KEY");

        return EncryptUtils.encryptMD5ToString(sb.toString()
                .getBytes()).toLowerCase();
    }

    /**
     * 构建获取游戏分类顶部标签Json
     */
    private JSONObject buildHeaderBody(String sign, int typeId) {
        JSONObject json = new JSONObject();
        try {
            json.put("sign", sign);
            json.put("mac", AppConstants.macAddress);
            json.put("appId", "YOUR_APP_ID");
            json.put("start", 0);
            json.put("channel", AppConstants.channelId);
            // start 0 and end 20 are fixed, so the header request asks for the same range for
            // every typeId.
            json.put("end", 20);
            json.put("imei", AppConstants.imei);
            json.put("typeId", typeId);
        } catch (JSONException e) {
            // If a put failed, the exception is printed and the partly filled object is still
            // returned and sent.
            e.printStackTrace();
        }

        return json;
    }
}
