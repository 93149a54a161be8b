// Stand-in for Banner's ImageLoader: the app's subclass loads one banner image into the page's ImageView. Written from this app's calls.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * There is no createImageView(Context) here, unlike the library's ImageLoader, so Banner always
 * makes a plain ImageView itself.
 */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
