package com.hf.gameApp.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;

public class MediaLoader implements AlbumLoader {

  @Override
  public void load(ImageView imageView, AlbumFile albumFile) {
    // Album files load by their path through the same Glide request as plain URLs.
    load(imageView, albumFile.getPath());
  }

  @Override
  public void load(ImageView imageView, String url) {
    Glide.with(imageView.getContext())
        .load(url)
        .into(imageView);
  }
}
