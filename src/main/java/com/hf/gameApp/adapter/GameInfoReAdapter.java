/*
 * Shows game images from a list of URL strings: Glide loads each item into the single image of
 * item_game_info, centre-cropped and then rounded.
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

import java.util.List;

public class GameInfoReAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        loadIcon(helper, (String) item);
    }

    public GameInfoReAdapter(@Nullable List data) {
        super(R.layout.item_game_info, data);
    }

    protected void loadIcon(BaseViewHolder helper, String item) {
        ImageView ivGameIcon = helper.getView(R.id.iv_imgicon);

        RequestOptions requestOptions = new RequestOptions();
        // CenterCrop runs before RoundedCorners, so the corners are cut on the final cropped
        // bitmap; the radius 10 is in pixels.
        requestOptions.transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(10)));
        Glide.with(mContext).load(item).apply(requestOptions).into(ivGameIcon);
    }
}
