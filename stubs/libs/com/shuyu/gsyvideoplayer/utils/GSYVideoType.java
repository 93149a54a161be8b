// Stand-in for GSYVideoPlayer's GSYVideoType: the stand-in player draws no video, so the display type changes nothing.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int SCREEN_TYPE_DEFAULT = 0;

    public static void setShowType(int type) { }
}
