// Stand-in for GSYVideoPlayer's obfuscated GSYSampleCallBack (b_2): empty player callbacks a..f(url, objects) for subclasses.
package com.shuyu.gsyvideoplayer.c;

public class b_2 {
    public void a(String url, Object... objects) { }

    public void b(String url, Object... objects) { }

    public void c(String url, Object... objects) { }

    public void d(String url, Object... objects) { }

    public void e(String url, Object... objects) { }

    public void f(String url, Object... objects) { }
}
