// Stand-in for Umeng's ShareAction, written from this app's calls: share() reports the share as done.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) { }

    public ShareAction withMedia(UMWeb web) { return this; }

    public ShareAction setPlatform(SHARE_MEDIA platform) { this.platform = platform; return this; }

    public ShareAction setCallback(UMShareListener callback) { this.callback = callback; return this; }

    /**
     * Shares nothing, unlike Umeng, which opens the chosen platform; here onStart and then
     * onResult are posted to the main thread.
     */
    public void share() {
        if (callback == null) return;
        final UMShareListener l = callback;
        final SHARE_MEDIA p = platform;
        UMShareAPI.MAIN.post(new Runnable() {
            @Override
            public void run() {
                l.onStart(p);
                l.onResult(p);
            }
        });
    }
}
