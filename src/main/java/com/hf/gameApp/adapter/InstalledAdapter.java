/*
 * Binds one row of the installed-games list, turning the progress view into an "open" button.
 * convert casts each raw item to the game-list bean. The row shows the name, the size with an "M"
 * suffix, and a rounded icon loaded by Glide. Clicking the button checks the stored package tag,
 * records an open for the game id, then launches the app. An empty tag, or a package with no
 * launch intent, shows a toast instead.
 */
package com.hf.gameApp.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.gameApp.R;
import com.hf.gameApp.base.BaseApplication;
import com.hf.gameApp.bean.InstalledBean;
import com.hf.gameApp.utils.CountUtils;
import com.hf.gameApp.utils.RoundedCornersUtils;
import com.hf.gameApp.widget.CircleProgressView;

import java.util.List;

/**
 * 已安装游戏Adapter
 */

public class InstalledAdapter extends BaseQuickAdapter {

    public InstalledAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The adapter is raw, so any item that is not a MyGameListBean throws ClassCastException
        // here.
        bindInstalledItem(helper, (InstalledBean.DataBean.MyGameListBean) item);

    }

    /**
     * description:  已安装游戏Adapter
     */
    protected void bindInstalledItem(BaseViewHolder helper, InstalledBean.DataBean.MyGameListBean bean) {
        ImageView ivIcon = helper.getView(R.id.app_icon);
        helper.setText(R.id.app_name, bean.getGameName());
        helper.setText(R.id.app_size, bean.getSize() + "M");
        CircleProgressView circleProgressView = helper.getView(R.id.open_app);
        circleProgressView.setText("打开");

        // Glide is given the application context, so the icon request follows the application
        // lifecycle rather than the hosting screen's.
        Glide.with(BaseApplication.application).load(bean.getGameIcon()).apply(RoundedCornersUtils.roundingRadius(10)).into(ivIcon);

        //            绑定OnClick 打开游戏
        circleProgressView.setOnClickListener(v -> {
            // TextUtils.isEmpty treats null and "" alike, so either value stops here before any
            // intent lookup.
            if (TextUtils.isEmpty(bean.getOpenGameTag())) {
                ToastUtils.showShort("打开失败，包名有误");
                return;
            }
            //打开
            if (IntentUtils.getLaunchAppIntent(bean.getOpenGameTag()) != null) {
                CountUtils.getInstance().openCount(bean.getGameId());
                AppUtils.launchApp(bean.getOpenGameTag());
            } else {
                ToastUtils.showShort("该游戏已卸载，请重新安装");
            }
        });
    }


}
