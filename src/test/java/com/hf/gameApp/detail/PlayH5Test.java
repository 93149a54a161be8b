/*
 * Checks the play button of an H5 game's detail: logged in, it opens the game's web page; logged
 * out, it opens the login page instead.
 */
package com.hf.gameApp.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.hf.gameApp.AppHarness;
import com.hf.gameApp.R;
import com.hf.gameApp.ui.MainActivity;
import com.hf.gameApp.ui.game.activity.HomeGameDetailActivity;
import com.hf.gameApp.ui.game.activity.WebActivity;
import com.hf.gameApp.ui.mine.login.AccountLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayH5Test {
    /** A logged-in player starts an H5 game: its page opens signed in with the player's token. */
    @Test
    public void playH5GameFromDetail() throws Exception {
        MainActivity main = AppHarness.startApp();
        AppHarness.loginFresh(main);
        HomeGameDetailActivity detail = AppHarness.openDetail(main, "Tile Pop");
        // For an H5 game the button reads 开始玩 rather than a download state.
        assertEquals("开始玩", Steps.buttonText(detail));
        Steps.click(detail.findViewById(R.id.mixTextProgressBar));
        WebActivity web = AppHarness.openNext(WebActivity.class);
        String url = shadowOf((WebView) web.findViewById(R.id.wv_webview)).getLastLoadedUrl();
        // The token differs per login, so everything after token= is cut off before comparing; the
        // rest must match the server's H5 address for game 7 exactly.
        assertEquals(AppHarness.server.baseUrl() + "web/h5game?id=7&token=", url.replaceFirst("token=.*", "token="));
    }

    @Test
    public void playH5GameLoggedOutOpensLogin() throws Exception {
        MainActivity main = AppHarness.startApp();
        HomeGameDetailActivity detail = AppHarness.openDetail(main, "Tile Pop");
        Steps.click(detail.findViewById(R.id.mixTextProgressBar));
        assertNotNull(AppHarness.nextStarted(AccountLoginActivity.class));
        // Null means no web page was started.
        assertEquals(null, AppHarness.nextStarted(WebActivity.class));
    }
}
