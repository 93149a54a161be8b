// Stand-in for GSYVideoPlayer's GSYVideoOptionBuilder: the same class as the obfuscated a.a_2.
package com.shuyu.gsyvideoplayer.builder;

public class GSYVideoOptionBuilder extends com.shuyu.gsyvideoplayer.a.a_2 { }
