/*
 * Robolectric tests of the launch path: the splash screen and its permission answer, the splash ad
 * and its skip control, and arrival at MainActivity with the server's home feed. The private
 * splash helper starts the server, launches SplashActivity and answers the permission request.
 * Each test then clicks views and asks AppHarness which activity was started next. splashAd uses
 * reflection to reach the server's private data, so a test that edits an ad puts the old value
 * back in a finally block.
 */
package com.hf.gameApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hf.gameApp.bean.GameShowWebBean;
import com.hf.gameApp.ui.MainActivity;
import com.hf.gameApp.ui.SplashActivity;
import com.hf.gameApp.ui.classify.ClassifyFragment;
import com.hf.gameApp.ui.game.activity.GameShowWebActivity;
import com.hf.gameApp.ui.game.activity.HomeGameDetailActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherStartReachesMainActivityWithTheServersHomeFeed() throws Exception {
        MainActivity main = AppHarness.startApp();
        AppHarness.waitForHomeFeed(main, "Star Harbor");
        assertTrue(AppHarness.homeFeed(main).getAdapter().getItemCount() > 1);
        // The classify tab is made with the game tab, hidden beneath it.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            // A fragment that is not a ClassifyFragment passes, and any ClassifyFragment present
            // has to be hidden.
            assertTrue(!(page instanceof ClassifyFragment) || page.isHidden());
        }
    }

    @Test
    public void deniedPermissionsKeepTheAppOnTheSplash() throws Exception {
        SplashActivity splash = splash(false);
        // Moves the main looper ten seconds ahead so that any timed work runs. Even after that, no
        // MainActivity may have been started and the splash must still be open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(AppHarness.nextStarted(MainActivity.class));
        assertFalse(splash.isFinishing());
    }

    /** Tapping the splash ad opens its game's detail above the main page, once. */
    @Test
    public void splashAdTapOpensItsPageOnce() throws Exception {
        SplashActivity splash = splash(true);
        View ad = splash.findViewById(R.id.iv_ad_img);
        AppHarness.runUntil(ad::hasOnClickListeners, "the splash ad");
        ad.performClick();
        int details = 0;
        while (AppHarness.nextStarted(HomeGameDetailActivity.class) != null) details++;
        assertEquals(1, details);
    }

    /** A splash ad for a game's page (ad type 5) opens that page with the game's id and type. */
    @Test
    public void splashAdForAGamePageCarriesTheGamesType() throws Exception {
        JsonObject ad = splashAd();
        // The ad data is changed before splash() runs, so the app fetches the already changed ad.
        ad.addProperty("appAdvType", 5);
        try {
            SplashActivity splash = splash(true);
            View view = splash.findViewById(R.id.iv_ad_img);
            AppHarness.runUntil(view::hasOnClickListeners, "the splash ad");
            view.performClick();
            // The game comes back as the Parcelable extra stored under the key intent_tag in the
            // started intent.
            GameShowWebBean game = AppHarness.nextStarted(GameShowWebActivity.class).getExtras().getParcelable("intent_tag");
            assertEquals(1, game.getGameId());
            assertEquals("1", game.getGameType());
        } finally {
            // Runs even if an assertion failed, so the type 5 doesn't carry over into other tests.
            ad.addProperty("appAdvType", 1);
        }
    }

    /** The splash ad's skip control reads 跳过 and opens the main page at once. */
    @Test
    public void theSplashAdsSkipControlOpensTheMainPageAtOnce() throws Exception {
        SplashActivity splash = splash(true);
        TextView skip = splash.findViewById(R.id.tv_time_out_up);
        AppHarness.runUntil(skip::isShown, "the skip control");
        // The width check shows that the control was actually laid out, not only made visible.
        assertTrue("跳过".contentEquals(skip.getText()) && skip.getWidth() > 0);
        // The click goes to the surrounding rl_time_out layout, not to the text view itself.
        splash.findViewById(R.id.rl_time_out).performClick();
        assertTrue(splash.isFinishing());
        assertNotNull(AppHarness.nextStarted(MainActivity.class));
    }

    /** Launches the app as the launcher does and answers its permission request. */
    private static SplashActivity splash(boolean allow) throws Exception {
        // The server has to be running before launch so that the splash's requests reach it.
        AppHarness.startServer();
        SplashActivity splash = AppHarness.launch();
        AppHarness.answerPermissions(splash, allow);
        return splash;
    }

    /** The stand-in server's splash ad, from its data, for a test to change for a while. */
    private static JsonObject splashAd() throws Exception {
        AppHarness.startServer();
        // The names st and d must match the private fields of StandInServer and its store.
        // Otherwise getDeclaredField throws NoSuchFieldException.
        Field store = StandInServer.class.getDeclaredField("st");
        store.setAccessible(true);
        Object st = store.get(AppHarness.server);
        Field data = st.getClass().getDeclaredField("d");
        data.setAccessible(true);
        // Returns the live JsonObject from the server's data, so changing it changes what the
        // server answers.
        for (JsonElement ad : ((JsonObject) data.get(st)).getAsJsonArray("ads")) {
            if ("splash".equals(ad.getAsJsonObject().get("slot").getAsString())) return ad.getAsJsonObject();
        }
        throw new AssertionError("the stand-in has no splash ad");
    }
}
