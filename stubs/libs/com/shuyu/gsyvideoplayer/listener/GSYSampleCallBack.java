// Stand-in for GSYVideoPlayer's GSYSampleCallBack: empty player callbacks (url, objects) for subclasses.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    public void onAutoComplete(String url, Object... objects) { }

    public void onClickStartIcon(String url, Object... objects) { }

    public void onClickStop(String url, Object... objects) { }

    public void onEnterFullscreen(String url, Object... objects) { }

    public void onPrepared(String url, Object... objects) { }

    public void onQuitFullscreen(String url, Object... objects) { }
}
