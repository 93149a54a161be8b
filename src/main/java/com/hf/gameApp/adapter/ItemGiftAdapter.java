/*
 * Binds one gift-pack row in a game's detail screen. It shows the title, the contents and the
 * remaining percentage, and styles the claim button by state. The button and the detail row are
 * registered as child-click targets, so taps reach the adapter's child-click listener set by the
 * caller. The three button states are checked in a fixed order: sold out, already claimed, then
 * claimable.
 */
package com.hf.gameApp.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.gameApp.R;
import com.hf.gameApp.bean.GiftbagsBean;

import java.util.List;

public class ItemGiftAdapter extends BaseQuickAdapter {


    public ItemGiftAdapter(@Nullable List data) {
        super(R.layout.item_detail_gift_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindGiftItem(helper, (GiftbagsBean) item);
    }

    /**
     * description: 礼包适配器
     *
     */
    protected void bindGiftItem(BaseViewHolder helper, GiftbagsBean item) {
        // Both ids must be registered on every bind so recycled rows keep reporting child clicks.
        helper.addOnClickListener(R.id.tv_gift_give).addOnClickListener(R.id.rl_to_detail);
        helper.setText(R.id.gift_title, item.getName());
        helper.setText(R.id.gift_detail, item.getGift_content());
        // The rate is shown as a percentage, for example 35 becomes "剩余35%".
        helper.setText(R.id.tv_remainRate, "剩余" + item.getRemainRate() + "%");
        TextView textView = helper.getView(R.id.tv_gift_give);
        // Sold out is tested before the claimed flag. So an item with remain 0 and is_get "1"
        // shows the gray "已领完" state, not the claimed one.
        if (item.getRemain() == 0) {
            //已领完
            helper.setBackgroundRes(R.id.tv_gift_give, R.drawable.share_solid_gray_bg);
            helper.setText(R.id.tv_gift_give, "已领完");
            helper.setTextColor(R.id.tv_gift_give, ContextCompat.getColor(mContext, R.color.game_gift_white));

            // Every branch sets the background, text, colour and clickability, because a recycled
            // holder keeps whatever the previous item set.
            textView.setClickable(false);
        } else if (TextUtils.equals(item.getIs_get(), "1")) {
            //已领取
            helper.setBackgroundRes(R.id.tv_gift_give, R.drawable.share_stroke_red_bg);
            helper.setText(R.id.tv_gift_give, "已领取");
            helper.setTextColor(R.id.tv_gift_give, ContextCompat.getColor(mContext, R.color.game_gift_red));

            textView.setClickable(false);
        } else {
            //未领取    领取
            helper.setBackgroundRes(R.id.tv_gift_give, R.drawable.share_solid_red_bg);
            helper.setText(R.id.tv_gift_give, "领取");
            helper.setTextColor(R.id.tv_gift_give, ContextCompat.getColor(mContext, R.color.game_gift_white));
            // Only a pack with stock left and is_get other than "1" leaves the button clickable.
            textView.setClickable(true);
        }
    }
}
