/*
 * Uploads an image file as the user's avatar using a multipart form rather than ModelBody's JSON
 * body, then forwards the reply or the failure to the presenter. The sign is computed by hand over
 * a fixed field order. The same values are then added again as form parts, so each value in the
 * sign string and its form part must stay in step when either side changes.
 */
package com.hf.gameApp.presenter.impl;

import android.accounts.NetworkErrorException;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.api.MineApi;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.UploadHeadPortraitBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.mvp.contract.FileCallback;
import com.hf.gameApp.presenter.UploadHeadPortraitPresenter;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads the cropped avatar as multipart form data, as the personal-center upload does.
 */
public class UploadHeadPortraitModelImp implements FileCallback {

    /**
     * This receives the upload's result or its failure.
     */
    private UploadHeadPortraitPresenter view;

    public UploadHeadPortraitModelImp(UploadHeadPortraitPresenter view) {
        this.view = view;
    }

    @Override
    public void uploadHeadPortrait(File file) {
        // This is read directly from SPUtils under "uid", without ModelBody.uid's login check, so
        // whatever uid is stored gets used.
        String uid = SPUtils.getInstance().getString("uid");
        // The signed fields are appId, type, uid, version, ip, mac and imei, in that order,
        // followed by "||" and the key. channel and the file are sent but are not part of the
        // signature.
        String sign = EncryptUtils.encryptMD5ToString(("appId=80877&type=8&uid=" + uid + "&version=" + AppConstants.appVersion + "&ip=" + AppConstants.ipAddress
                + "&mac=" + AppConstants.macAddress + "&imei=" + AppConstants.imei + "||" + "YOUR_APP_KEY").getBytes()).toLowerCase();
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("uid", uid)
                .addFormDataPart("appId", "80877")
                .addFormDataPart("channel", AppConstants.channelId)
                .addFormDataPart("type", "8")
                .addFormDataPart("version", AppConstants.appVersion)
                .addFormDataPart("ip", AppConstants.ipAddress)
                .addFormDataPart("mac", AppConstants.macAddress)
                .addFormDataPart("imei", AppConstants.imei)
                .addFormDataPart("sign", sign)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        MainApiClient.getInstance().getRetrofit().create(MineApi.class)
                .uploadHeadPortrait(body)
                .compose(RxJavaCustomTransform.<UploadHeadPortraitBean>defaultSchedulers())
                .subscribe(new BaseObserver<UploadHeadPortraitBean>() {
                    @Override
                    public void onSuccess(UploadHeadPortraitBean bean) {
                        view.onHeadPortraitResult(bean);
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
