// Stand-in for Umeng's UMWeb, written from this app's calls: a web link to share with title, thumbnail and description.
package com.umeng.socialize.media;

public class UMWeb {
    public final String url;
    public String title, description;
    public UMImage thumb;

    public UMWeb(String url) { this.url = url; }

    public void b(String title) { this.title = title; }

    public void a(UMImage thumb) { this.thumb = thumb; }

    public void a(String description) { this.description = description; }
}
