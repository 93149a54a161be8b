// Stand-in for Umeng's UMImage, written from this app's calls: a drawable resource used as a share thumbnail.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public final int resId;

    public UMImage(Context context, int resId) { this.resId = resId; }
}
