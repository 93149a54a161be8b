package com.hf.gameApp;

import static org.junit.Assert.assertTrue;

import com.hf.gameApp.ui.MainActivity;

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
    }
}
