/*
 * Drives the app under Robolectric against StandInServer. startServer points ServerUrls at the
 * server, launch and startApp bring the app up from SplashActivity to MainActivity, and openNext
 * and closeTop keep the static pages deque in step with Android's lifecycle. The login, account
 * and detail helpers build on these and on the view helpers find, shownTexts, listShows, row and
 * tapText, which see only shown views. Nothing runs by itself, since runUntil or an idle call
 * advances the main looper, so calls are made in order from the test thread, with startApp before
 * any navigation.
 */
package com.hf.gameApp;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.hf.gameApp.api.ServerUrls;
import com.hf.gameApp.ui.MainActivity;
import com.hf.gameApp.ui.SplashActivity;
import com.hf.gameApp.ui.game.activity.HomeGameDetailActivity;
import com.hf.gameApp.ui.mine.login.AccountLoginActivity;
import com.liulishuo.okdownload.OkDownloadProvider;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StandInServer;

/**
 * Shared by the start and the tests: runs the stand-in server and starts the app as the launcher does; the steps
 * the areas share (log in, fresh accounts, rows and taps by text, a game's detail page).
 */
public final class AppHarness {
    public static final String SEED_ACCOUNT = "13800000000";
    public static final String SEED_PASSWORD = "123456";
    public static StandInServer server;
    /**
     * Seeded from the clock and incremented for each account, so every call in a run gets a new
     * number: 42 formats as "13700000042".
     */
    private static int nextPhone = (int) (System.nanoTime() % 1000000);
    /** The app's pages, top first, as Android's back stack holds them. */
    private static final Deque<ActivityController<? extends Activity>> pages = new ArrayDeque<>();

    private AppHarness() {
    }

    /** Starts the stand-in server once per JVM and points ServerUrls' three URLs at it. */
    public static StandInServer startServer() throws Exception {
        // A second call reuses the running server, but the URLs are set again each time.
        if (server == null) {
            server = StandInServer.start(0);
        }
        String base = server.baseUrl();
        ServerUrls.firstServerUrl = base + "api/";
        ServerUrls.secondServerUrl = base + "web/";
        // post builds its URLs with the same api/ prefix.
        ServerUrls.thirdServerUrl = base + "token/";
        return server;
    }

    /** Runs the main looper (and so the app's timers) until the condition holds, or fails. */
    public static void runUntil(BooleanSupplier condition, String what) throws InterruptedException {
        // Allows 20 s of wall-clock time; the condition is checked before each step, so a
        // condition that already holds returns at once.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // Each round moves the looper's clock 100 ms, running posted and delayed work such as
            // timers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The short real sleep gives background threads, such as network calls, time to post
            // their results.
            Thread.sleep(10);
        }
    }

    /** Launches SplashActivity with the launcher intent, allows its permissions, and follows it into MainActivity. */
    public static MainActivity startApp() throws Exception {
        startServer();
        // A new process: ButterKnife's tap guard, re-enabled by a main-looper task that an earlier test
        // may have left unrun, starts enabled.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // launch returns the splash page, its permission request is allowed, and openNext then
        // waits for MainActivity.
        answerPermissions(launch(), true);
        return openNext(MainActivity.class);
    }

    /** Launches SplashActivity with the launcher intent, as the launcher does in a new process. */
    public static SplashActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // As Android does at a process start: the manifest's content providers are created.
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.hf.gameApp.com.liulishuo.okdownload");
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup runs create, start and resume and makes the page visible, as a launcher start
        // would.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        // Controllers left from a previous launch are dropped, not destroyed.
        pages.clear();
        pages.push(splash);
        return splash.get();
    }

    /** The next activity started for the given class, passing over the others (such as the permission request). */
    public static Intent nextStarted(Class<? extends Activity> activity) {
        Intent intent;
        // Each intent taken from the queue is consumed; intents for other classes are discarded,
        // and null means none are queued.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(activity.getName())) {
                return intent;
            }
        }
        return null;
    }

    /**
     * Waits for the app to start the given activity and creates it from the app's intent, as Android would:
     * the page below is paused and stopped, and pages that finished themselves are destroyed.
     */
    public static <T extends Activity> T openNext(Class<T> activity) throws InterruptedException {
        // An array holder, because the lambda cannot assign a local variable.
        Intent[] next = new Intent[1];
        runUntil(() -> (next[0] = nextStarted(activity)) != null, activity.getSimpleName() + " to open");
        // A finishing page is skipped here because the removeIf below destroys it instead.
        if (!pages.isEmpty() && !pages.peek().get().isFinishing()) {
            pages.peek().pause().stop();
        }
        // The lifecycle calls run inside the predicate; destroy returns the controller, so the !=
        // null test always passes and only isFinishing decides removal.
        pages.removeIf(page -> page.get().isFinishing() && page.pause().stop().destroy() != null);
        // Built from the app's own intent, so the page sees the extras it was sent.
        ActivityController<T> page = Robolectric.buildActivity(activity, next[0]).setup();
        pages.push(page);
        return page.get();
    }

    /** Closes the top page (as it finishes or the user goes back) and resumes the page below it. */
    public static Activity closeTop() {
        // Needs a page below, because with only one page peek returns null; restart then resume
        // replays onRestart, onStart and onResume on the page below.
        pages.pop().pause().stop().destroy();
        return pages.peek().restart().resume().get();
    }

    /** Taps the main page's bottom tab (0 game, 1 classify, 2 open service, 3 mine). */
    public static void selectTab(MainActivity main, int tab) {
        RecyclerView tabs = main.findViewById(R.id.ry_menu);
        // The tab row must already be laid out; idle then runs the work the tap posted.
        tabs.findViewHolderForAdapterPosition(tab).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the mine tab's login page with the given account, as a user types it. */
    public static AccountLoginActivity login(MainActivity main, String account, String password) throws InterruptedException {
        selectTab(main, 3);
        main.findViewById(R.id.click_login).performClick();
        // The tap on click_login must open the login page, which openNext waits for.
        AccountLoginActivity login = openNext(AccountLoginActivity.class);
        ((EditText) login.findViewById(R.id.account)).setText(account);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        // Does not wait for the server's answer; callers check the returned page.
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /** Logs in with the stand-in server's seed account and waits for the login page to close. */
    public static void loginAsSeedUser(MainActivity main) throws InterruptedException {
        logIn(main, SEED_ACCOUNT);
    }

    /** Logs in with the account (password SEED_PASSWORD) and waits for the login page to close. */
    public static void logIn(MainActivity main, String account) throws InterruptedException {
        AccountLoginActivity login = login(main, account, SEED_PASSWORD);
        // Success is the login page finishing itself; closeTop then destroys it and resumes the
        // main page.
        runUntil(login::isFinishing, "the login to succeed");
        closeTop();
    }

    /** Posts the JSON to the stand-in server's API path and returns its answer. */
    public static String post(String path, String json) throws Exception {
        // Calling startServer makes this usable before the app is started.
        HttpURLConnection c = (HttpURLConnection) new URL(startServer().baseUrl() + "api/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        // An error status makes getInputStream throw an IOException instead of returning the body.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Registers a new phone number (password SEED_PASSWORD) with the server, reading the SMS code it prints. */
    public static String freshAccount() throws Exception {
        String phone = String.format("137%08d", nextPhone++);
        PrintStream out = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        // The server prints the SMS code to standard output, so output is captured for the regex
        // below.
        System.setOut(new PrintStream(seen, true));
        try {
            post("register/v2/rvcode", "{\"mobile\":\"" + phone + "\"}");
        } finally {
            // Restored in finally, so a failed post does not leave output captured.
            System.setOut(out);
        }
        // Matches a line such as "SMS code for 13700000042 (register): 1234", and group 1 is
        // "1234".
        Matcher code = Pattern.compile("SMS code for " + phone + " \\(register\\): (\\d+)").matcher(seen.toString());
        if (!code.find()) throw new AssertionError("no SMS code for " + phone);
        String answer = post("register/v2/mr", "{\"mobile\":\"" + phone + "\",\"vcode\":\"" + code.group(1) + "\",\"password\":\"" + SEED_PASSWORD + "\"}");
        // Registration counts as done only if the answer contains YHZC_000.
        if (!answer.contains("YHZC_000")) throw new AssertionError("not registered: " + answer);
        return phone;
    }

    /** Logs in with a fresh account through the mine tab's login page, back on the mine tab. */
    public static void loginFresh(MainActivity main) throws Exception {
        logIn(main, freshAccount());
    }

    /** Answers the pending permission request as a user tapping Allow (or Deny). */
    public static void answerPermissions(Activity activity, boolean allow) {
        ShadowActivity shadow = shadowOf(activity);
        // The runtime permission request shows up as an activity started for result; if none is
        // pending there is nothing to answer.
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        if (request == null) {
            return;
        }
        String[] names = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        if (allow) {
            // Granting in the shadow application makes later permission checks pass as well, not
            // just this answer.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        }
        int[] results = new int[names.length];
        java.util.Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        // Delivered back the way the system returns a permission result, with both extras filled
        // for every requested name.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, answer);
    }

    /** The home tab's game list. */
    public static RecyclerView homeFeed(Activity main) {
        return main.findViewById(R.id.rlv_recyclerview);
    }

    /** Runs the app until the home feed shows the given text (such as a game's name from the server). */
    public static void waitForHomeFeed(Activity main, String text) throws InterruptedException {
        runUntil(() -> listShows(homeFeed(main), text), "the home feed to show " + text);
    }

    /** Scrolls the list row by row, as a user would, until a shown row has the text. */
    public static boolean listShows(RecyclerView list, String text) {
        // Works through the positions one at a time; a missing adapter counts as zero rows.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // Idling lets the scroll lay out and bind the row before its texts are read.
            shadowOf(Looper.getMainLooper()).idle();
            // Stops at the first match, so that row stays on screen for row() to find.
            if (shownTexts(list).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The shown row of the list whose texts include the text, after scrolling to it. */
    public static View row(RecyclerView list, String text) {
        if (listShows(list, text)) {
            for (int i = 0; i < list.getChildCount(); i++) {
                // Returns the direct child of the list, which is the whole row, not the TextView
                // inside it.
                if (shownTexts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The shown TextView under root whose text is the given text, or null. */
    public static View find(View root, String text) {
        // isShown is false if the view or any ancestor is hidden, so whole hidden subtrees are
        // skipped.
        if (!root.isShown()) return null;
        // An exact whole-text match, searched depth first in child order; the first hit wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View f = find(((ViewGroup) root).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Taps the shown TextView with the text, or the nearest clickable view holding it; false if none is shown. */
    public static boolean tapText(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            return false;
        }
        // Climbs to the first ancestor with a click listener but never above root; if no view on
        // the way has one, root itself is tapped.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View && v != root) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Idling runs whatever the click posted, such as a page start.
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** Taps the game's row in the home feed and waits for its detail page to show the game. */
    public static HomeGameDetailActivity openDetail(MainActivity main, String game) throws InterruptedException {
        selectTab(main, 0);
        // The feed loads from the server, so it is waited for before tapping.
        waitForHomeFeed(main, game);
        tapText(homeFeed(main), game);
        HomeGameDetailActivity detail = openNext(HomeGameDetailActivity.class);
        // The name also comes from the server, so the test waits until the page shows it.
        runUntil(() -> find(detail.getWindow().getDecorView(), game) != null, "HomeGameDetailActivity to show " + game);
        return detail;
    }

    /** The page the web view loaded, as the stand-in server serves it. */
    public static String webPage(WebView web) throws Exception {
        // The shadow web view only records URLs, so the page is fetched again from the server
        // here.
        String url = shadowOf(web).getLastLoadedUrl();
        assertNotNull("the web view loaded no page", url);
        return served(url);
    }

    public static String served(String url) throws Exception {
        // A plain GET of the URL, read whole as UTF-8.
        return new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Drags a finger across the list from the row's right edge to its left edge. */
    public static void swipeLeft(ViewGroup list, View row) {
        // Coordinates are in the list's frame: a row 1080 px wide starts the drag at x 1075.
        float y = row.getTop() + row.getHeight() / 2f, from = row.getWidth() - 5;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 10 ms apart, each about a tenth of the width further left, so the list
            // sees a steady drag: 1075 minus 107.5 per step.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, from - i * from / 10, y, 0));
        }
        // The finger lifts at x 0, 110 ms after touching down.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 0, y, 0));
    }

    /** The texts of the TextViews shown under the view, in layout order. */
    public static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Hidden views and all their children are left out.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out, and a parent's text comes before its children's.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
