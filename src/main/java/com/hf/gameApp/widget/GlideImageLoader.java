/*
 * Adapts Glide to the banner library's ImageLoader.
 */
package com.hf.gameApp.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hf.gameApp.bean.GameAdvBean;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads a home banner's picture (GameAdvBean.advPic) with Glide.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // CENTER_CROP fills the page without distortion and crops the overflow.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Each banner item must be a GameAdvBean, or the cast throws ClassCastException.
        Glide.with(context).load(((GameAdvBean) path).getAdvPic()).into(imageView);
    }
}
