package com.hf.gameApp;

import static org.junit.Assert.assertTrue;

import com.hf.gameApp.ui.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherStartReachesMainActivityWithTheServersHomeFeed() throws Exception {
        MainActivity main = AppHarness.startApp();
        AppHarness.runUntil(() -> AppHarness.homeFeed(main).getAdapter().getItemCount() > 1, "the home feed");
        List<String> texts = AppHarness.shownTexts(AppHarness.homeFeed(main));
        assertTrue(texts.toString(), texts.contains("Star Harbor"));
    }
}
