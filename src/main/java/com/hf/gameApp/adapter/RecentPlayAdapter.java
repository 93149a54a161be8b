/*
 * Binds each recently played game to a list row: it loads the game's icon with rounded corners,
 * shows its name, and wires the play button. A click first records the tap with the previous and
 * current activity names and the game's id and name. It then branches on the play type. Type "7"
 * counts an H5 open and opens the game's tag as a URL in WebActivity. Any other type treats the
 * tag as a package name and launches the app after an open count.
 */
package com.hf.gameApp.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.gameApp.R;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.base.BaseApplication;
import com.hf.gameApp.bean.MineBean;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.ui.game.activity.WebActivity;
import com.hf.gameApp.utils.CountUtils;
import com.hf.gameApp.utils.RoundedCornersUtils;

import java.util.List;

public class RecentPlayAdapter extends BaseQuickAdapter<MineBean.DataBean.LatelyPlayBean, BaseViewHolder>{

    /**
     * This is the only play type that takes the in-app web path. TextUtils.equals treats a null
     * play type as unequal, so a null type goes to app launch.
     */
    private final String webPlayType = "7";

    public RecentPlayAdapter(int layoutResId, @Nullable List<MineBean.DataBean.LatelyPlayBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final MineBean.DataBean.LatelyPlayBean info) {

        ImageView gameIcon = baseViewHolder.getView(R.id.img_game_icon);
        TextView gameTitle = baseViewHolder.getView(R.id.tv_game_title);

        Glide.with(BaseApplication.application)
                .load(info.getGameIcon())
                .apply(RoundedCornersUtils.roundingRadius(10))
                .into(gameIcon);
        Button playBtn = baseViewHolder.getView(R.id.btn_play);
        gameTitle.setText(info.getGameName());
        playBtn.setOnClickListener(view -> {

            // The tap is recorded before either branch runs, so an uninstalled game is still
            // recorded.
            HfUploader.addUplaodInfo(new UploadInfo(9,"个人中心页",18,"最近玩过游戏",2,
                    BaseActivity.preActivityName,BaseActivity.thisActivityName,String.valueOf(info.getGameId()),
                    info.getGameName()));


            //判断游戏类型。7.闪玩web。


            if (!TextUtils.equals(info.getPlayType(), webPlayType)) {


                // The launch is counted and AppUtils.launchApp called only when this lookup is non-null.
                if (IntentUtils.getLaunchAppIntent(info.getOpenGameTag()) != null) {

                    CountUtils.getInstance().openCount(info.getGameId());
                    AppUtils.launchApp(info.getOpenGameTag());

                } else {

                    // This is reached when no launch intent exists for the tag, for example after
                    // the app was removed. Nothing is counted in that case.
                    ToastUtils.showShort("该游戏已卸载，请重新安装!");
                }
            }else {

                CountUtils.getInstance().h5Count(info.getGameId());

                // The game's tag is passed as the url, with its name and id, under the keys
                // WebActivity is given.
                Bundle bundle = new Bundle();
                bundle.putString("url", info.getOpenGameTag());
                bundle.putString("title", info.getGameName());
                bundle.putInt("id", info.getGameId());
                ActivityUtils.startActivity(bundle, WebActivity.class);
            }


        });
    }
}
