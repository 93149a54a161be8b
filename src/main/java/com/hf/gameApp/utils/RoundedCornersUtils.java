package com.hf.gameApp.utils;

import com.bumptech.glide.d.d.a.j;
import com.bumptech.glide.d.d.a.x;
import com.bumptech.glide.d.i;
import com.bumptech.glide.h.g;

public class RoundedCornersUtils {
  /**
   * A new options object is built on every call, and radius is passed unchanged to x.
   */
  public static g roundingRadius(int radius) {
    g mOptions = new g();

    mOptions.f(0);

    return mOptions.b(new i(new j(), new x(radius)));
  }
}
