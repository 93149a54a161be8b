// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (base of the app's MyVideoView): shows the thumb, keeps which player is current and whether it is fullscreen, plays nothing.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import java.lang.ref.WeakReference;

public class StandardGSYVideoPlayer extends FrameLayout {
    private static WeakReference<StandardGSYVideoPlayer> current = new WeakReference<>(null);
    private final ImageView fullscreenButton;
    private GSYVideoOptionBuilder options = new GSYVideoOptionBuilder();
    private boolean fullscreen;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
    }

    public static StandardGSYVideoPlayer current() { return current.get(); }

    public void setUp(GSYVideoOptionBuilder options) {
        if (this.options.thumb != null && this.options.thumb != options.thumb) removeView(this.options.thumb);
        this.options = options;
        if (options.thumb != null) {
            if (options.thumb.getParent() != null) ((ViewGroup) options.thumb.getParent()).removeView(options.thumb);
            addView(options.thumb, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public StandardGSYVideoPlayer getCurrentPlayer() { return this; }

    public View getFullscreenButton() { return fullscreenButton; }

    public boolean isIfCurrentIsFullscreen() { return fullscreen; }

    /**
     * Only marks this view as the current player in this stub, whereas GSYVideoPlayer's
     * startPlayLogic prepares and plays the set url.
     */
    public void startPlayLogic() {
        current = new WeakReference<>(this);
    }

    public void onVideoPause() { }

    public void onVideoResume(boolean seek) { }

    public void release() {
        if (current() == this) current = new WeakReference<>(null);
    }

    /**
     * Sets a flag and returns this same view here, unlike GSYVideoPlayer, which builds a separate
     * fullscreen player in the window and returns that one.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean hideActionBar, boolean hideStatusBar) {
        fullscreen = true;
        current = new WeakReference<>(this);
        if (options.callBack != null) options.callBack.onEnterFullscreen(options.url, this);
        return this;
    }

    public boolean backFromFull() {
        if (!fullscreen) return false;
        fullscreen = false;
        if (options.callBack != null) options.callBack.onQuitFullscreen(options.url, this);
        return true;
    }
}
