/*
 * Asks the server whether a newer version exists by posting a signed JSON body of app and device
 * identity. A positive answer can call the callback and show the update dialog through
 * AppUpdateConfig. The sign is the lower-cased MD5 hex of a query-style string of the same values,
 * with "||" and the key appended. An update needs three things: code "0", update "Yes" and a
 * version_id above the local versionCode. Manual checks also record an event and show a "no new
 * version" toast.
 */
package com.hf.gameApp.update_app;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.api.MineApi;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.UpdateAppBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import java.util.ArrayList;

import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 检查app是否需要更新
 */
public class AppUpdateChecker {

    /**
     * Compared exactly with TextUtils.equals, so any other casing counts as no update.
     */
    private static final String updateYesValue = "Yes";
    private static final String successCode = "0";

    /**
     *
     * @param manualCheck       是否为手动检查（手动检查会上传埋点）
     * @param showDialog        是否自动弹出更新对话框
     */
    public static void checkUpdate(final Context context, final boolean manualCheck, final boolean showDialog,
                                   @Nullable final UpdateCallback callback) {
        if (manualCheck) {
            // The event is recorded only for manual checks.
            HfUploader.addUplaodInfo(new UploadInfo(14, "个人中心", 12, "个人中心-检查更新", 1));
        }
        // The sign covers these values in this fixed order, so a value changed in the JSON below
        // must be changed here the same way; "ext" and "platformType" are sent but not signed.
        String result = "appId=YOUR_APP_ID&channel=" + AppConstants.channel + "&type=8&versionCode="
                + AppConstants.versionCode + "&versionName="
                + AppConstants.versionName + "&ip=" + AppConstants.ip
                + "&mac=" + AppConstants.mac + "&imei=" + AppConstants.imei + "||YOUR_SIGN_KEY";
        // encryptMD5ToString returns hex, lower-cased here before it goes into the body.
        String sign = EncryptUtils.encryptMD5ToString(result.getBytes()).toLowerCase();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sign", sign);
            jsonObject.put("appId", "YOUR_APP_ID");
            jsonObject.put("imei", AppConstants.imei);
            jsonObject.put("versionCode", AppConstants.versionCode);
            jsonObject.put("mac", AppConstants.mac);
            jsonObject.put("versionName", AppConstants.versionName);
            jsonObject.put("type", "8");
            jsonObject.put("channel", AppConstants.channel);
            jsonObject.put("ext", "1|0");
            jsonObject.put("ip", AppConstants.ip);
            jsonObject.put("platformType", "2");
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = CreateBody.createBodyWithJson(jsonObject.toString());
        MainApiClient.getInstance().getRetrofit()
                .create(MineApi.class)
                .checkAppUpdate(requestBody)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver<UpdateAppBean>() {
                    @Override
                    public void onSuccess(UpdateAppBean bean) {
                        onUpdateResponse(bean);
                    }

                    public void onUpdateResponse(UpdateAppBean bean){
                        // 对返回结果进行判断
                        if (TextUtils.equals(bean.getCode(), successCode)) {
                            if (TextUtils.equals(bean.getData().getUpdate(), updateYesValue)) {
                                // Example: with a local versionCode of 5, a version_id of 6 finds
                                // an update, while 5 or lower goes to the no-update branch even
                                // though the server said "Yes".
                                if (bean.getData().getVersion_id() > AppConstants.versionCode) {
                                    if (callback != null) {
                                        callback.onUpdateFound();
                                    }
                                    // The callback runs whether or not the dialog is shown, so a
                                    // caller can pass showDialog false and react on its own.
                                    if (showDialog) {
                                        //更新
                                        new AppUpdateConfig.Builder(context)
                                                .setApkUrl(bean.getData().getApk_file_url())
                                                .setTitle(bean.getData().getTarget_size())
                                                .setVersionName(bean.getData().getNew_version())
                                                .setUpdateLogs((ArrayList<String>) bean.getData().getUpdate_log())
                                                .setForceUpdate(bean.getData().isConstraint())
                                                .build();
                                    }
                                } else {
                                    if (manualCheck) {
                                        ToastUtils.showShort("未检查到新版本");
                                    }
                                    if (callback != null) {
                                        // onNoUpdate is called only in this branch; a response
                                        // with a non-"Yes" update value or a non-zero code does
                                        // not call the callback.
                                        callback.onNoUpdate();
                                    }
                                }
                            } else {
                                if (manualCheck) {
                                    ToastUtils.showShort("未检查到新版本");
                                }
                            }
                        } else {
                            //没升级
                            if (manualCheck) {
                                ToastUtils.showShort("未检查到新版本");
                            }
                        }
                    }
                    @Override
                    public void netWorkError(Throwable throwable) {
                        // This toast appears on automatic checks too, and no callback method is
                        // called.
                        ToastUtils.showShort("网络出现错误，请检查网络设置!");
                    }

                    @Override
                    public void dataError(Throwable throwable) {
                    }
                });
    }

    public interface UpdateCallback {
        void onUpdateFound();

        void onNoUpdate();
    }
}
