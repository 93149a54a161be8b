/*
 * Detects the soft keyboard appearing or disappearing by checking the window's visible height on
 * every global layout of the decor view. The first layout stores a baseline. Later drops or rises
 * of more than 200 pixels call the listener with the difference and move the baseline. Callers use
 * the static watch method, the only path that sets the listener.
 */
package com.hf.gameApp.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardHeightWatcher {
    /**
     * Visible-frame height at the last reported change; 0 means no baseline has been stored yet.
     */
    int previousHeight;
    private KeyboardHeightListener listener;
    private View decorView;

    public KeyboardHeightWatcher(final Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取当前窗口实际的可见区域
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int height = rect.height();
                System.out.println("" + height);

                // The first layout only records the baseline, so no callback fires for the initial
                // state.
                if (previousHeight == 0) {
                    //如果是第一次则保存高度
                    previousHeight = height;

                    return;
                }

                if (previousHeight == height) {
                    //若高度无变化，直接忽略
                    return;
                }

                // Example: a baseline of 1920 and a new height of 1100 give 820 > 200, so
                // onKeyboardShown(820) runs and the baseline becomes 1100. A change of 200 or less
                // matches neither branch and leaves the baseline unchanged.
                if (previousHeight - height > 200) {
                    //若高度差超过200，则可判定是键盘弹出了
                    if (listener != null) {
                        listener.onKeyboardShown(previousHeight - height);
                    }

                    //保存当前高度
                    previousHeight = height;
                    return;
                }

                if (height - previousHeight > 200) {
                    //若高度差超过200，则可判定是键盘隐藏了
                    if (listener != null) {
                        listener.onKeyboardHidden(height - previousHeight);
                    }
                    //保存当前高度
                    previousHeight = height;
                }
            }
        });
    }

    private void setListener(KeyboardHeightListener mListener) {
        this.listener = mListener;
    }

    /**
     * The watcher created here is reachable only through the layout listener it registered on the
     * decor view.
     */
    public static void watch(Activity activity, KeyboardHeightListener mListener) {
        new KeyboardHeightWatcher(activity).setListener(mListener);
    }

    public interface KeyboardHeightListener {
        void onKeyboardShown(int height);


        void onKeyboardHidden(int height);
    }
}
