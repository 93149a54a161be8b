// Stand-in for GSYVideoPlayer's GSYSampleCallBack: the same class as the obfuscated c.b_2.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack extends com.shuyu.gsyvideoplayer.c.b_2 { }
