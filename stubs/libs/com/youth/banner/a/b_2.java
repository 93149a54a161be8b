// Stand-in for Banner's OnBannerListener under its obfuscated name, written from this app's calls.
package com.youth.banner.a;

public interface b_2 {
    /** The page at this index of the image list was clicked. */
    void a(int position);
}
