package com.hf.gameApp.mine;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hf.gameApp.AppHarness;
import com.hf.gameApp.R;
import com.hf.gameApp.ui.MainActivity;
import com.hf.gameApp.ui.game.activity.HomeGameDetailActivity;
import com.hf.gameApp.ui.mine.login.AccountLoginActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Steps the mine tests share: fresh accounts, the mine tab's entries, a game's detail page. */
final class MineSteps {
    private static int next = (int) (System.nanoTime() % 1000000);

    private MineSteps() {
    }

    private static String post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(AppHarness.startServer().baseUrl() + "api/" + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    /** Registers a new phone number (password 123456) with the server, reading the SMS code it prints. */
    static String freshAccount() throws Exception {
        String phone = String.format("137%08d", next++);
        PrintStream out = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        System.setOut(new PrintStream(seen, true));
        try {
            post("register/v2/rvcode", "{\"mobile\":\"" + phone + "\"}");
        } finally {
            System.setOut(out);
        }
        Matcher code = Pattern.compile("SMS code for " + phone + " \\(register\\): (\\d+)").matcher(seen.toString());
        if (!code.find()) throw new AssertionError("no SMS code for " + phone);
        String answer = post("register/v2/mr", "{\"mobile\":\"" + phone + "\",\"vcode\":\"" + code.group(1) + "\",\"password\":\"123456\"}");
        if (!answer.contains("YHZC_000")) throw new AssertionError("not registered: " + answer);
        return phone;
    }

    /** Logs in with a fresh account through the mine tab's login page, back on the mine tab. */
    static void loginFresh(MainActivity main) throws Exception {
        AccountLoginActivity login = AppHarness.login(main, freshAccount(), "123456");
        AppHarness.runUntil(login::isFinishing, "the login to succeed");
        AppHarness.closeTop();
    }

    /** Taps an entry (such as R.id.my_gift_layout) of the mine tab's logged-in or logged-out layout. */
    static void tapMineEntry(MainActivity main, boolean loggedIn, int entry) {
        AppHarness.selectTab(main, 3);
        main.findViewById(loggedIn ? R.id.mine_already_login_layout : R.id.mine_un_login_layout).findViewById(entry).performClick();
    }

    static List<String> texts(Activity page) {
        return AppHarness.shownTexts(page.getWindow().getDecorView());
    }

    /** The shown row of the list whose texts include the text, after scrolling to it. */
    static View row(RecyclerView list, String text) {
        if (AppHarness.listShows(list, text)) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppHarness.shownTexts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Taps the game's row in the home feed and waits for its detail page to show the game. */
    static HomeGameDetailActivity openGame(MainActivity main, String game) throws Exception {
        AppHarness.selectTab(main, 0);
        AppHarness.waitForHomeFeed(main, game);
        row(AppHarness.homeFeed(main), game).performClick();
        HomeGameDetailActivity detail = AppHarness.openNext(HomeGameDetailActivity.class);
        AppHarness.runUntil(() -> texts(detail).contains(game), game + "'s detail");
        return detail;
    }
}
