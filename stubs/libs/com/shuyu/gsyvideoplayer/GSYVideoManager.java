// Stand-in for GSYVideoPlayer's GSYVideoManager, written from this app's calls: plays nothing; drives the current stand-in player's fullscreen and release.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    GSYVideoManager() { }

    public static GSYVideoManager instance() { return INSTANCE; }

    // Leaves fullscreen if the current player is fullscreen; true when the back press is used up.
    public static boolean backFromWindowFull(Context context) {
        StandardGSYVideoPlayer p = StandardGSYVideoPlayer.current();
        return p != null && p.backFromFull();
    }

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer p = StandardGSYVideoPlayer.current();
        if (p != null) p.release();
    }

    public static void onPause() { }

    public static void onResume() { }

    public void setNeedMute(boolean mute) { }
}
