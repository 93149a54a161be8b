// Stand-in for GSYVideoPlayer's obfuscated LockClickListener (g).
package com.shuyu.gsyvideoplayer.c;

import android.view.View;

public interface g {
    void a(View view, boolean lock);
}
