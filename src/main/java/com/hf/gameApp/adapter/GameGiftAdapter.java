/*
 * Binds each gift to an item_game_gift row and sets the claim button's background, text, colour
 * and clickability from the gift's remaining count and claimed flag. Both child ids are registered
 * as clicks, so the hosting screen's child-click listener can tell a tap on the button from a tap
 * on the row.
 */
package com.hf.gameApp.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.gameApp.R;
import com.hf.gameApp.bean.GiftListBean;

import java.util.List;

/**
 * Gift rows of the game detail's gift tab: name, content, remaining share and the claim button
 * (gtv_get_gift), with the row itself (ll_gift_view) as the second child click.
 */
public class GameGiftAdapter extends BaseQuickAdapter<GiftListBean.DataBean, BaseViewHolder> {

    public GameGiftAdapter(List<GiftListBean.DataBean> data) {
        super(R.layout.item_game_gift, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftListBean.DataBean item) {
        helper.addOnClickListener(R.id.gtv_get_gift).addOnClickListener(R.id.ll_gift_view);
        helper.setText(R.id.gift_title, item.getName());
        helper.setText(R.id.gift_detail, item.getGift_content());
        // The share is appended as given, so a remainRate of 35 shows "剩余35%".
        helper.setText(R.id.tv_remainRate, "剩余" + item.getRemainRate() + "%");
        TextView button = helper.getView(R.id.gtv_get_gift);
        // Same order as the detail gift list: sold out wins over already claimed.
        if (item.getRemain() == 0) {
            helper.setBackgroundRes(R.id.gtv_get_gift, R.drawable.share_solid_gray_bg);
            helper.setText(R.id.gtv_get_gift, "已领完");
            helper.setTextColor(R.id.gtv_get_gift, ContextCompat.getColor(mContext, R.color.game_gift_white));
            button.setClickable(false);
        } else if (TextUtils.equals(item.getIs_get(), "1")) {
            helper.setBackgroundRes(R.id.gtv_get_gift, R.drawable.share_stroke_red_bg);
            helper.setText(R.id.gtv_get_gift, "已领取");
            helper.setTextColor(R.id.gtv_get_gift, ContextCompat.getColor(mContext, R.color.game_gift_red));
            button.setClickable(false);
        } else {
            helper.setBackgroundRes(R.id.gtv_get_gift, R.drawable.share_solid_red_bg);
            helper.setText(R.id.gtv_get_gift, "领取");
            helper.setTextColor(R.id.gtv_get_gift, ContextCompat.getColor(mContext, R.color.game_gift_white));
            // Clickability is set in every branch because a recycled holder may still carry the
            // state of a sold-out or claimed gift.
            button.setClickable(true);
        }
    }
}
