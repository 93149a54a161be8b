package com.hf.gameApp.detail;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hf.gameApp.AppHarness;
import com.hf.gameApp.R;
import com.hf.gameApp.ui.MainActivity;
import com.hf.gameApp.ui.game.activity.HomeGameDetailActivity;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.util.ReflectionHelpers;

/** Steps the detail tests share: open a game from the home feed, tap by text, make a fresh account. */
final class Steps {
    private Steps() {
    }

    /** The shown view under root whose text is the given text, or null. */
    static View find(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View f = find(((ViewGroup) root).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Taps the text, or the nearest parent of it that handles taps. */
    static void tap(View root, String text) {
        View v = find(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view, shown with a size as a user sees it, and lets the main looper run (butterknife re-enables its taps from there). */
    static void click(View v) {
        org.junit.Assert.assertTrue(v + " is not shown with a size", v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View page(android.app.Activity a) {
        return a.getWindow().getDecorView();
    }

    static void waitShows(android.app.Activity a, String text) throws InterruptedException {
        AppHarness.runUntil(() -> find(page(a), text) != null, a.getClass().getSimpleName() + " to show " + text);
    }

    /** Scrolls the shown lists under root, as a user does, until one shows the text. */
    static boolean listShows(View root, String text) {
        if (!root.isShown()) return false;
        if (root instanceof android.support.v7.widget.RecyclerView && AppHarness.listShows((android.support.v7.widget.RecyclerView) root, text)) return true;
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
            if (listShows(((ViewGroup) root).getChildAt(i), text)) return true;
        return false;
    }

    static void waitListShows(android.app.Activity a, String text) throws InterruptedException {
        AppHarness.runUntil(() -> listShows(page(a), text), a.getClass().getSimpleName() + " to list " + text);
    }

    /** The gift row's claim button (its text tells the state), found from the gift's name; null while not listed. */
    static TextView giftButton(android.app.Activity a, String gift) {
        if (!listShows(page(a), gift)) return null;
        View v = find(page(a), gift);
        while (v.findViewById(R.id.tv_gift_give) == null) v = (View) v.getParent();
        return v.findViewById(R.id.tv_gift_give);
    }

    /** Whether the gift's row shows the state (领取, 已领取, 已领完). */
    static boolean giftShows(android.app.Activity a, String gift, String state) {
        TextView b = giftButton(a, gift);
        return b != null && state.contentEquals(b.getText());
    }

    /** Taps the game's row in the home feed and waits for its detail page to show the game. */
    static HomeGameDetailActivity openDetail(MainActivity main, String game) throws Exception {
        AppHarness.selectTab(main, 0);
        AppHarness.waitForHomeFeed(main, game);
        tap(AppHarness.homeFeed(main), game);
        HomeGameDetailActivity detail = AppHarness.openNext(HomeGameDetailActivity.class);
        waitShows(detail, game);
        return detail;
    }

    static void selectDetailTab(HomeGameDetailActivity detail, int tab) {
        ((TabLayout) detail.findViewById(R.id.tab_indicator)).getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the download/play button shows (it draws its text). */
    static String buttonText(HomeGameDetailActivity detail) {
        return ReflectionHelpers.getField(detail.findViewById(R.id.mixTextProgressBar), "text");
    }

    /** Registers a new phone account on the stand-in server, reading the SMS code it "sends". */
    static String freshAccount() throws Exception {
        String phone = "139" + String.format("%08d", (System.nanoTime() / 1000) % 100000000);
        PrintStream out = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        System.setOut(new PrintStream(new Tee(out, seen), true));
        try {
            post("register/v2/rvcode", "{\"mobile\":\"" + phone + "\"}");
        } finally {
            System.setOut(out);
        }
        Matcher m = Pattern.compile("SMS code for " + phone + " \\(register\\): (\\d+)").matcher(seen.toString());
        m.find();
        post("register/v2/mr", "{\"mobile\":\"" + phone + "\",\"password\":\"123456\",\"vcode\":\"" + m.group(1) + "\"}");
        return phone;
    }

    static String post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppHarness.startServer().baseUrl() + "api/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    static void loginFresh(MainActivity main) throws Exception {
        com.hf.gameApp.ui.mine.login.AccountLoginActivity login = AppHarness.login(main, freshAccount(), "123456");
        AppHarness.runUntil(login::isFinishing, "the login to succeed");
        AppHarness.closeTop();
    }

    private static final class Tee extends OutputStream {
        private final OutputStream a, b;

        Tee(OutputStream a, OutputStream b) {
            this.a = a;
            this.b = b;
        }

        @Override
        public void write(int x) throws java.io.IOException {
            a.write(x);
            b.write(x);
        }
    }
}
