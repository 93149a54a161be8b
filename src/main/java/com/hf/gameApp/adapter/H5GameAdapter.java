/*
 * Lists H5 games in a layout the caller supplies, binding icon and name and using the progress
 * view as a plain start button. Tapping it records an open count for the game through CountUtils
 * and then launches WebActivity with the game's URL, title and id in a bundle.
 */
package com.hf.gameApp.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.gameApp.R;
import com.hf.gameApp.base.BaseApplication;
import com.hf.gameApp.bean.H5GameBean;
import com.hf.gameApp.ui.game.activity.WebActivity;
import com.hf.gameApp.utils.CountUtils;
import com.hf.gameApp.utils.RoundedCornersUtils;
import com.hf.gameApp.widget.CircleProgressView;

import java.util.List;

public class H5GameAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindGame(helper, (H5GameBean.DataBean.MyGameListBean) item);
    }

    public H5GameAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    protected void bindGame(BaseViewHolder helper, H5GameBean.DataBean.MyGameListBean item) {
        ImageView app_icon = helper.getView(R.id.app_icon);
        TextView app_name = helper.getView(R.id.app_name);
        CircleProgressView tv_play_game = helper.getView(R.id.tv_play_game);
        // The progress widget serves only as a labelled button here, and its text is reset on
        // every bind.
        tv_play_game.setText("开始玩");
        //游戏图标
        Glide.with(BaseApplication.application).load(item.getGameIcon()).apply(RoundedCornersUtils.roundingRadius(10)).into(app_icon);
        app_name.setText(item.getGameName());

        tv_play_game.setOnClickListener(view -> {
            // The count is recorded before the screen opens; the keys url, title and id carry the
            // game's open tag, name and id.
            CountUtils.getInstance().openCount(item.getGameId());
            Bundle bundle = new Bundle();
            bundle.putString("url", item.getOpenGameTag());
            bundle.putString("title", item.getGameName());
            bundle.putInt("id", item.getGameId());
            ActivityUtils.startActivity(bundle, WebActivity.class);
        });
    }
}
