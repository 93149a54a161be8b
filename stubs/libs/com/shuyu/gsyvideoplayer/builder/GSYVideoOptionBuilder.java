// Stand-in for GSYVideoPlayer's GSYVideoOptionBuilder, written from this app's calls: keeps the options the stand-in player uses, build() hands them to it.
package com.shuyu.gsyvideoplayer.builder;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Only the thumb, url and callback setters keep their values in this stub; every other setter
 * ignores its argument. GSYVideoPlayer's builder instead stores each option and applies it to the
 * player in build().
 */
public class GSYVideoOptionBuilder {
    public View thumb;
    public String url;
    public GSYSampleCallBack callBack;

    public GSYVideoOptionBuilder setThumbImageView(View v) { thumb = v; return this; }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean b) { return this; }

    public GSYVideoOptionBuilder setLockLand(boolean b) { return this; }

    public GSYVideoOptionBuilder setBottomShowProgressBarDrawable(Drawable bar, Drawable thumb) { return this; }

    public GSYVideoOptionBuilder setBottomProgressBarDrawable(Drawable bar) { return this; }

    public GSYVideoOptionBuilder setNeedShowWifiTip(boolean b) { return this; }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean b) { return this; }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean b) { return this; }

    public GSYVideoOptionBuilder setUrl(String s) { url = s; return this; }

    public GSYVideoOptionBuilder setPlayTag(String s) { return this; }

    public GSYVideoOptionBuilder setPlayPosition(int i) { return this; }

    public GSYVideoOptionBuilder setGSYVideoProgressListener(GSYVideoProgressListener l) { return this; }

    public GSYVideoOptionBuilder setVideoAllCallBack(GSYSampleCallBack c) { callBack = c; return this; }

    public GSYVideoOptionBuilder setLockClickListener(LockClickListener l) { return this; }

    public void build(StandardGSYVideoPlayer player) { player.setUp(this); }
}
