/*
 * Shows hot topic cards: each entry sets its title text and loads its CDN image through Glide into
 * item_hot_pic, centre-cropped and then rounded.
 */
package com.hf.gameApp.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.gameApp.R;
import com.hf.gameApp.bean.HomePicBean;

import java.util.List;

public class HomeHotPicAdatper extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindPic(helper, (HomePicBean.DataBean) item);
    }

    public HomeHotPicAdatper(@Nullable List data) {
        super(R.layout.item_hot_pic, data);
    }

    protected void bindPic(BaseViewHolder helper, HomePicBean.DataBean item) {
        helper.setText(R.id.tv_text_show, item.getTitle());
        ImageView ivGameIcon = helper.getView(R.id.iv_imgicon);

        RequestOptions requestOptions = new RequestOptions();
        // Cropping comes first, so the 8-pixel rounded corners sit on the final image;
        // GameInfoReAdapter uses a radius of 10 for its images.
        requestOptions.transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(8)));
        Glide.with(mContext).load(item.getTopicCdnImg()).apply(requestOptions).into(ivGameIcon);
    }
}
