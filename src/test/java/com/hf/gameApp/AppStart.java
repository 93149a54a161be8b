/*
 * Drives a full app start through AppHarness, waits for the home feed and its pictures, then draws
 * the window's decor view into a bitmap, writes it as a PNG and prints every text shown. The waits
 * must come before the drawing, or the screenshot would catch empty image views; imagesSet walks
 * the view tree to decide when the pictures have arrived.
 */
package com.hf.gameApp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;
import com.hf.gameApp.ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): the stand-in server, then the app from SplashActivity as the launcher starts it, into
 * MainActivity with the home feed; writes a screenshot and prints the texts on screen. Run by name only.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        MainActivity main = AppHarness.startApp();
        AppHarness.waitForHomeFeed(main, "Star Harbor");
        // The banner's and the ad tiles' pictures come from the server through Glide after the feed's text.
        int[] asked = {R.id.ban_banner, R.id.iv_topic_one, R.id.iv_topic_two, R.id.iv_topic_three};
        // Polls until each of the four views and all their descendants report their
        // Glide-requested images filled; a missing or hidden view counts as done, so a hidden tile
        // cannot stall the wait.
        AppHarness.runUntil(() -> Arrays.stream(asked).allMatch(id -> imagesSet(main.findViewById(id))), "the banner's and ad tiles' pictures");
        View root = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and createBitmap throws on a zero width
        // or height, so the view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The system property start.screenshot overrides the path; without it the file goes to
        // target/start.png under the working directory, and the absolute path is what gets
        // printed.
        File png = new File(System.getProperty("start.screenshot", "target/start.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
        System.out.println("Texts on screen:");
        for (String text : AppHarness.shownTexts(root)) {
            System.out.println("  " + text);
        }
    }

    /** Whether every shown ImageView under the view that Glide was asked to fill has its picture. */
    private static boolean imagesSet(View view) {
        if (view == null || !view.isShown()) {
            return true;
        }
        if (view instanceof ImageView && view.getTag() instanceof Request) {
            return ((ImageView) view).getDrawable() != null;
        }
        // The loop condition doubles as the ViewGroup check, so leaf views fall through to true;
        // the first unfilled child ends the search with false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (!imagesSet(((ViewGroup) view).getChildAt(i))) {
                return false;
            }
        }
        return true;
    }
}
