/*
 * Binds each game entry of the gifts list: a rounded icon, the game name, a gift count sentence,
 * and a nested vertical list of that game's gift bags. Each bind builds a fresh MyGiftsItemAdapter
 * with the context given to this adapter, so taps in the nested list start activities from that
 * context.
 */
package com.hf.gameApp.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.gameApp.R;
import com.hf.gameApp.base.BaseApplication;
import com.hf.gameApp.bean.MyGiftsBean;
import com.hf.gameApp.utils.RoundedCornersUtils;

import java.util.List;

//我的礼包 适配器
public class MyGiftsAdapter extends BaseQuickAdapter<MyGiftsBean.DataBean,BaseViewHolder> {

    /**
     * Replaced on every bind, so it refers only to the nested adapter of the row bound last.
     */
    private MyGiftsItemAdapter itemAdapter;

    private Context context;

    public MyGiftsAdapter(int layoutResId, @Nullable List<MyGiftsBean.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGiftsBean.DataBean item) {
        convertGift(helper,item);
    }

    protected void convertGift(BaseViewHolder helper, MyGiftsBean.DataBean item){
        ImageView gameIcon =helper.getView(R.id.game_icon);
        TextView gameTitle = helper.getView(R.id.game_title);
        TextView giftsCount = helper.getView(R.id.gifts_count);
        Glide.with(BaseApplication.application).load(item.getGameIcon()).apply(RoundedCornersUtils.roundingRadius(10)).into(gameIcon);
        gameTitle.setText(item.getGameName());
        // SpanUtils colors the segment appended just before setForegroundColor, so a count of 3
        // reads 共有3个礼包 with only the 3 colored.
        giftsCount.setText(new SpanUtils()
                .append("共有")
                .append(String.valueOf(item.getGiftBagCount()))
                .setForegroundColor(ContextCompat.getColor(context, R.color.danlanse))
                .append("个礼包")
                .create());
        RecyclerView ryItemMyGifts = helper.getView(R.id.ry_item_my_gifts);
        // A new nested adapter and layout manager per bind keep the inner list showing this row's
        // bags even when the holder is reused for another game.
        itemAdapter = new MyGiftsItemAdapter(context, R.layout.item_my_gifts_item, item.getGiftBagInfoList());

        ryItemMyGifts.setLayoutManager(new LinearLayoutManager(context));
        ryItemMyGifts.setAdapter(itemAdapter);
    }
}
