package com.hf.gameApp.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The game video player (detail header and home list rows).
 */
public class MyVideoView extends StandardGSYVideoPlayer {

    /**
     * The player builds its fullscreen copy through this constructor.
     */
    public MyVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
