/*
 * Presenter for the mine page that sends three server calls (profile info, message status and
 * avatar upload) through a MineContract model built with this presenter. Each reply is checked
 * against its own success value ("0", "GDS_00" or "UFAF_00") before MineView is updated, and a
 * failure shows a toast. Avatar choice runs locally: pickHeadPortrait opens the Album picker for
 * one image and passes its path to cropImage, which starts a Durban square crop. The cropped file
 * is not uploaded here; uploadHeadPortrait takes a File from its caller.
 */
package com.hf.gameApp.presenter2;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hf.gameApp.R;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.MineBean;
import com.hf.gameApp.bean.ModelMessageStatusBean;
import com.hf.gameApp.bean.UploadHeadPortraitBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.mvp.contract.MineContract;
import com.hf.gameApp.view.MineView;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.durban.Controller;
import com.yanzhenjie.durban.Durban;

import java.io.File;

public class MinePresenter extends BasePresenterImpl<MineView> implements com.hf.gameApp.mvp.view.MineView {
    private static final String SUCCESS_CODE = "0";
    private static final String UPLOAD_SUCCESS_CODE = "UFAF_00";
    private static final String GDS_SUCCESS_CODE = "GDS_00";
    /**
     * Built with this presenter, so its replies arrive through onMineInfo, onMessageStatus and
     * onHeadPortraitUploaded.
     */
    private MineContract model = new com.hf.gameApp.mvp.presenter.MinePresenter(this);
    /**
     * Must be an Activity, because cropImage casts it; a plain Context would throw
     * ClassCastException there.
     */
    private Context context;

    public MinePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void requestMineInfo() {
        model.getMineInfo();
    }

    @Override
    public void requestMessageStatus() {
        model.getMessageStatus();
    }

    @Override
    public void onMineInfo(MineBean bean) {
        // A null code is not equal to "0", so it falls through to the toast branch.
        if (TextUtils.equals(bean.getCode(), SUCCESS_CODE)) {

            // On success one data block feeds six view calls in this order: money, coupons, H5
            // count, recent plays, user, then my games.
            MineBean.DataBean data = bean.getData();
            mView.showHfMoney(data.getHfMoney());
            mView.showCouponCount(data.getCoupons());
            mView.showH5GameCount(data.getH5game());
            mView.showLatelyPlay(data.getLatelyPlay());
            mView.showUser(data.getUser());
            mView.showMyGames(data.getMyGame());

        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void onHeadPortraitUploaded(UploadHeadPortraitBean bean) {
        if (TextUtils.equals(bean.getStatus(), UPLOAD_SUCCESS_CODE)) {
            // The new avatar URL is stored under "head_portrait" in the default SharedPreferences
            // before the view shows it, so later reads of that key get the new value.
            SPUtils.getInstance().put("head_portrait", bean.getData());
            mView.showAvatar(bean.getData());
        } else {
            // This bean is judged by its status, not a code, and a failure shows a fixed message
            // instead of a server message.
            ToastUtils.showShort("\u5934\u50cf\u4fee\u6539\u51fa\u9519\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
        }
    }

    @Override
    public void onMessageStatus(ModelMessageStatusBean bean) {
        // Message status has its own success value "GDS_00", not the "0" used for profile info.
        if (TextUtils.equals(bean.getCode(), GDS_SUCCESS_CODE)) {
            mView.showMessageStatus(bean.getData());
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    public void uploadHeadPortrait(File file) {
        model.uploadAvatar(file);
    }

    public void pickHeadPortrait() {
        Album.image(context)
                .multipleChoice() // 多选模式。
                .camera(true) // 允许相机
                .columnCount(3) // 列数。
                .selectCount(1) // 最多选择1张。
                .onResult(result -> {
                    // An empty result, such as no image picked, does nothing; otherwise only the
                    // first path is cropped.
                    if (result.size() != 0) {
                        String path = result.get(0).getPath();
                        cropImage(path);
                    }

                })
                .onCancel(result -> {

                }).start();
    }

    private void cropImage(String path) {
        // Crops to a 1:1 square no larger than 300 by 300, writes it to
        // AppConstants.cropOutputDir, and returns the result to the Activity under request code
        // 1001, which the caller has to match.
        Durban.with((Activity) context).statusBarColor(ContextCompat.getColor(context, R.color.danlanse)) // 状态栏颜色。
                .toolBarColor(ContextCompat.getColor(context, R.color.danlanse)) // 标题栏颜色。
                .navigationBarColor(ContextCompat.getColor(context, R.color.danlanse)) // 导航栏颜色。
                .inputImagePaths(new String[]{path}) // 图片路径。
                .outputDirectory(AppConstants.cropOutputDir) // 输出目录。
                .maxWidthHeight(300, 300) // 裁剪的最大宽高。
                .aspectRatio(1, 1) // 裁剪长宽比。
                .compressFormat(0) // 图片压缩格式。
                .compressQuality(90) // 图片压缩质量。
                .gesture(3) // 裁剪手势。
                .controller(Controller.newBuilder() // 创建控制器配置。
                        .enable(false) // 不启用控制器。
                        .rotation(true) // 旋转按钮。
                        .rotationTitle(true) // 旋转按钮标题。
                        .scale(true) // 缩放按钮。
                        .scaleTitle(true) // 缩放按钮标题。
                        .build()) // 得到配置。
                .requestCode(1001) // 请求码。
                .start(); // 开始裁剪。
    }

    @Override
    public void netWorkError(Throwable e) {
        // If e.getMessage() is null, string concatenation appends the text "null".
        ToastUtils.showShort("\u7f51\u7edc\u53d1\u751f\u9519\u8bef: " + e.getMessage());
    }

    @Override
    public void dataError(Throwable e) {
        // As in netWorkError, a null message shows up as "null" in the toast.
        ToastUtils.showShort("\u6570\u636e\u53d1\u751f\u9519\u8bef: " + e.getMessage());
    }

    @Override
    public void onResponseError() {

    }
}
