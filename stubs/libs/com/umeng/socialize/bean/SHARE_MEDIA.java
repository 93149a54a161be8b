// Stand-in for Umeng's SHARE_MEDIA, written from this app's calls: the platforms it shares to or signs in with.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only five platforms, where Umeng's SHARE_MEDIA has many more.
     */
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, MORE;

    public String getName() { return name().toLowerCase(); }
}
