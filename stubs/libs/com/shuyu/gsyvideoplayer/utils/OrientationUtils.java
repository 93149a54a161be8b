// Stand-in for GSYVideoPlayer's OrientationUtils, written from this app's calls: keeps the rotation state, rotates nothing.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private boolean enable = true;
    private boolean land;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) { }

    public void setEnable(boolean enable) { this.enable = enable; }

    public void resolveByClick() { land = !land; }

    public int backToProtVideo() {
        land = false;
        return 0;
    }

    public void releaseListener() { enable = false; }
}
