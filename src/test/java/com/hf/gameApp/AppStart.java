package com.hf.gameApp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.hf.gameApp.ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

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
        View root = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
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
}
