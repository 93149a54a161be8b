// Stand-in for GSYVideoPlayer's OrientationUtils, written from this app's calls: rotates nothing, so no rotation waits.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) { }

    public void setEnable(boolean enable) { }

    public void resolveByClick() { }

    public int backToProtVideo() { return 0; }

    public void releaseListener() { }
}
