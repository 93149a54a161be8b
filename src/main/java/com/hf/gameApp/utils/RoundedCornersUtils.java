package com.hf.gameApp.utils;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;

public class RoundedCornersUtils {
  /**
   * A new options object is built on every call, and radius is passed unchanged to RoundedCorners.
   */
  public static RequestOptions roundingRadius(int radius) {
    RequestOptions mOptions = new RequestOptions();

    mOptions.placeholder(0);

    return mOptions.transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(radius)));
  }
}
