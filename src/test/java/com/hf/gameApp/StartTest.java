package com.hf.gameApp;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.hf.gameApp.ui.MainActivity;
import com.hf.gameApp.ui.classify.ClassifyFragment;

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
}
