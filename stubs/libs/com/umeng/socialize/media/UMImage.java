// Stand-in for Umeng's UMImage, written from this app's calls: a share thumbnail; the share stand-in sends nothing, so it keeps nothing.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    /**
     * Both arguments are ignored, while Umeng's UMImage keeps the image it is built from.
     */
    public UMImage(Context context, int resId) { }
}
