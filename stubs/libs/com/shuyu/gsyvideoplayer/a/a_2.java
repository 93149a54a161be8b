// Stand-in for GSYVideoPlayer's obfuscated GSYVideoOptionBuilder (a_2), written from this app's calls: keeps the options the stand-in player uses, build() hands them to it.
package com.shuyu.gsyvideoplayer.a;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.shuyu.gsyvideoplayer.c.b_2;
import com.shuyu.gsyvideoplayer.c.d_2;
import com.shuyu.gsyvideoplayer.c.g;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class a_2 {
    public View thumb;
    public String url;
    public b_2 callBack;

    public a_2 setThumbImageView(View v) { thumb = v; return this; }

    public a_2 setIsTouchWiget(boolean b) { return this; }

    public a_2 setLockLand(boolean b) { return this; }

    public a_2 setBottomShowProgressBarDrawable(Drawable bar, Drawable thumb) { return this; }

    public a_2 setBottomProgressBarDrawable(Drawable bar) { return this; }

    public a_2 setNeedShowWifiTip(boolean b) { return this; }

    public a_2 setCacheWithPlay(boolean b) { return this; }

    public a_2 setShowFullAnimation(boolean b) { return this; }

    public a_2 setUrl(String s) { url = s; return this; }

    public a_2 setPlayTag(String s) { return this; }

    public a_2 setPlayPosition(int i) { return this; }

    public a_2 setGSYVideoProgressListener(GSYVideoProgressListener l) { return this; }

    public a_2 setGSYVideoProgressListener(d_2 l) { return this; }

    public a_2 setVideoAllCallBack(b_2 c) { callBack = c; return this; }

    public a_2 setLockClickListener(LockClickListener l) { return this; }

    public a_2 setLockClickListener(g l) { return this; }

    public void build(StandardGSYVideoPlayer player) { player.setUp(this); }
}
