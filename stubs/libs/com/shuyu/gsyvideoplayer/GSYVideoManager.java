// Stand-in for GSYVideoPlayer's GSYVideoManager: the same class as the obfuscated d_2.
package com.shuyu.gsyvideoplayer;

public final class GSYVideoManager extends d_2 {
    GSYVideoManager() { }

    public static GSYVideoManager a() { return (GSYVideoManager) d_2.a(); }
}
