// Stand-in for GSYVideoPlayer's obfuscated GSYVideoManager (d_2), written from this app's calls: plays nothing; drives the current stand-in player's fullscreen and release.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class d_2 {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    d_2() { }

    public static d_2 a() { return INSTANCE; }

    // Leaves fullscreen if the current player is fullscreen; true when the back press is used up.
    public static boolean a(Context context) {
        StandardGSYVideoPlayer p = StandardGSYVideoPlayer.current();
        return p != null && p.backFromFull();
    }

    public static void b() {
        StandardGSYVideoPlayer p = StandardGSYVideoPlayer.current();
        if (p != null) p.release();
    }

    public static void c() { }

    public static void d() { }

    public void b(boolean mute) { }
}
