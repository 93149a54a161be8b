// Stand-in for GSYVideoPlayer's obfuscated GSYVideoProgressListener (d_2).
package com.shuyu.gsyvideoplayer.c;

public interface d_2 {
    void a(int progress, int secProgress, int currentPosition, int duration);
}
