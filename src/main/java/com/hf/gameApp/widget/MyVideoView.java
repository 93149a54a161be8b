/*
 * A StandardGSYVideoPlayer subtype with only the inflation constructor; all playback behaviour
 * comes from the library.
 */
package com.hf.gameApp.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The game video player (detail header and home list rows).
 */
public class MyVideoView extends StandardGSYVideoPlayer {

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
