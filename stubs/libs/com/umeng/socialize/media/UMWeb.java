// Stand-in for Umeng's UMWeb, written from this app's calls: the web link to share; the share stand-in sends nothing, so it keeps nothing.
package com.umeng.socialize.media;

public class UMWeb {
    /**
     * The URL is ignored and the setters below are empty, while Umeng's UMWeb keeps all of them
     * for the share.
     */
    public UMWeb(String url) { }

    public void setTitle(String title) { }

    public void setThumb(UMImage thumb) { }

    public void setDescription(String description) { }
}
