// Stand-in for Banner's OnBannerListener, written from this app's calls.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** The page at this index of the image list was clicked. */
    void OnBannerClick(int position);
}
