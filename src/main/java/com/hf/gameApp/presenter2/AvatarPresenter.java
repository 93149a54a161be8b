/*
 * Drives the avatar change. pickHeadPortrait opens the album picker for a single image and passes
 * the chosen path to cropAvatar. cropAvatar starts a square crop screen, and its result returns to
 * the hosting Activity under request code 1001. Uploading is a separate step: the view calls
 * uploadHeadPortrait with the cropped file, and the model answers through onHeadPortraitResult or
 * one of the three error callbacks. On success the returned data replaces the stored
 * "head_portrait" preference, the key the login presenters also fill, before the view shows the
 * avatar.
 */
package com.hf.gameApp.presenter2;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hf.gameApp.R;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.UploadHeadPortraitBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.mvp.contract.FileCallback;
import com.hf.gameApp.presenter.impl.UploadHeadPortraitModelImp;
import com.hf.gameApp.presenter.UploadHeadPortraitPresenter;
import com.hf.gameApp.view.RefreshView;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.durban.Controller;
import com.yanzhenjie.durban.Durban;

import java.io.File;
import java.util.ArrayList;

/**
 * Modify the avatar
 * Responsible for interaction logic
 */
public class AvatarPresenter extends BasePresenterImpl<RefreshView> implements UploadHeadPortraitPresenter {

    /**
     * Status the upload response must carry to count as successful; any other status, including
     * null, takes the failure toast.
     */
    private static final String UPLOAD_SUCCESS_CODE = "UFAF_00";

    /**
     * Used to build the picker and, cast to Activity, to launch the crop screen, so it must be an
     * Activity.
     */
    private Context context;

    private FileCallback model;

    public AvatarPresenter(Context context) {
        model = new UploadHeadPortraitModelImp(this);
        this.context = context;
    }

    @Override
    public void uploadHeadPortrait(File headPortrait) {
        // Only forwards the file; the answer arrives later through onHeadPortraitResult or the
        // error callbacks.
        model.uploadHeadPortrait(headPortrait);

    }

    @Override
    public void onHeadPortraitResult(UploadHeadPortraitBean headPortraitBean) {
        if (TextUtils.equals(headPortraitBean.getStatus(), UPLOAD_SUCCESS_CODE)) {
            // The preference is written before showAvatar so the view can read the new value when
            // it redraws.
            SPUtils.getInstance().put("head_portrait", headPortraitBean.getData());
            ToastUtils.showShort("头像修改成功");
            mView.showAvatar();
        } else {
            ToastUtils.showShort("头像修改出错，请稍后再试");
        }
    }

    @Override
    public void pickHeadPortrait() {
        Album.image(context) // Image selection.
                .multipleChoice()
                .camera(true)
                .columnCount(3)
                .selectCount(1)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        // Even with selectCount(1) the list can be empty, so only the first entry
                        // is used and only when present.
                        if (result.size() != 0) {
                            String path = result.get(0).getPath();
                            cropAvatar(path);
                        }
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {
                    }
                })
                .start();
    }

    private void cropAvatar(String path) {
        // Output is limited to 300x300 at a 1:1 ratio and quality 90 and written to
        // AppConstants.cropOutputDir; the result goes to the Activity's result handling with
        // request code 1001, not back to this presenter.
        Durban.with(((Activity) context)).toolBarColor(ContextCompat.getColor(context, R.color.danlanse))
                .statusBarColor(ContextCompat.getColor(context, R.color.danlanse))
                .navigationBarColor(ContextCompat.getColor(context, R.color.danlanse))
                .inputImagePaths(new String[]{path}) // Absolute path of picture to be cut.
                .outputDirectory(AppConstants.cropOutputDir) // The cropped image exports the folder.
                .maxWidthHeight(300, 300)
                .aspectRatio(1.0F, 1.0F)
                .compressFormat(0)
                .compressQuality(90)
                .gesture(3)
                .controller(Controller.newBuilder()
                        .enable(false)
                        .rotation(true)
                        .rotationTitle(true)
                        .scale(true)
                        .scaleTitle(true)
                        .build())
                .requestCode(1001)
                .start();
    }

    @Override
    public void netWorkError(Throwable throwable) {
        // Network, data and response errors all end in the same failure toast and leave the view
        // unchanged.
        ToastUtils.showShort("头像修改出错，请稍后再试");
    }

    @Override
    public void dataError(Throwable throwable) {
        ToastUtils.showShort("头像修改出错，请稍后再试");
    }

    @Override
    public void onResponseError() {
        ToastUtils.showShort("头像修改出错，请稍后再试");
    }


}
