package com.hf.gameApp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;

import com.hf.gameApp.ui.MainActivity;
import com.hf.gameApp.ui.SplashActivity;
import com.hf.gameApp.ui.classify.ClassifyFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherStartReachesMainActivityWithTheServersHomeFeed() throws Exception {
        MainActivity main = AppHarness.startApp();
        AppHarness.waitForHomeFeed(main, "Star Harbor");
        assertTrue(AppHarness.homeFeed(main).getAdapter().getItemCount() > 1);
        // The classify tab is made with the game tab, hidden beneath it.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            assertTrue(!(page instanceof ClassifyFragment) || page.isHidden());
        }
    }

    @Test
    public void deniedPermissionsKeepTheAppOnTheSplash() throws Exception {
        AppHarness.startServer();
        SplashActivity splash = AppHarness.launch();
        AppHarness.answerPermissions(splash, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(AppHarness.nextStarted(MainActivity.class));
        assertFalse(splash.isFinishing());
    }
}
