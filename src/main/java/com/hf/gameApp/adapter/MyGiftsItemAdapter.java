/*
 * Binds one gift bag row with its name, description and expiry text, and gives it two ways to open
 * GiftDetailActivity. The button only navigates, while tapping the whole row first queues an
 * upload record with the gift's name, id and bag code, then navigates. Both paths pass the gift id
 * as an int extra, so getGift_id must hold numeric text or Integer.parseInt throws when the tap
 * happens.
 */
package com.hf.gameApp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.gameApp.R;
import com.hf.gameApp.bean.MyGiftsBean;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.ui.mine.my_gifts.GiftDetailActivity;

import java.text.MessageFormat;
import java.util.List;

public class MyGiftsItemAdapter extends BaseQuickAdapter<MyGiftsBean.DataBean.GiftBagInfoListBean,BaseViewHolder> {


    private Context context ;
    public MyGiftsItemAdapter(Context context, int layoutResId, @Nullable List<MyGiftsBean.DataBean.GiftBagInfoListBean> data) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGiftsBean.DataBean.GiftBagInfoListBean item) {
        convertGiftInfo(helper,item);
    }

    //礼包信息
    protected void convertGiftInfo(BaseViewHolder helper, MyGiftsBean.DataBean.GiftBagInfoListBean item){
        TextView giftTitle = helper.getView(R.id.gift_title);
        TextView giftDetail = helper.getView(R.id.gift_detail);
        TextView haveTime = helper.getView(R.id.have_time);
        Button btnSee = helper.getView(R.id.btn_see);
        LinearLayout lyItemGift = helper.getView(R.id.ly_item_gift);

        giftTitle.setText(item.getName());
        giftDetail.setText(item.getGift_desc());
        // MessageFormat puts the offline time in place of {0}, after the fixed 有效期至 prefix.
        haveTime.setText(MessageFormat.format("有效期至{0}", item.getUndercarriageTime()));

        // This path adds no upload record, unlike the row click below.
        btnSee.setOnClickListener(v -> {
            Intent intent = new Intent(context, GiftDetailActivity.class);
            intent.putExtra("gift_id",Integer.parseInt(item.getGift_id()));
            context.startActivity(intent);
        });
        lyItemGift.setOnClickListener(v -> {
                    // The record is queued before the id is parsed, so a gift id that makes
                    // parseInt throw still leaves this record behind.
                    HfUploader.addUplaodInfo(new UploadInfo(20,"我的礼包", 1, "我的礼包-礼包列表",1,item.getName(),item.getGift_id(),item.getGift_bag_code()));

                    Intent intent = new Intent(context, GiftDetailActivity.class);
                    intent.putExtra("gift_id",Integer.parseInt(item.getGift_id()));
                    context.startActivity(intent);

                });
    }
}
