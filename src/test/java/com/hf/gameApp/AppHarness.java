package com.hf.gameApp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hf.gameApp.api.ServerUrls;
import com.hf.gameApp.ui.MainActivity;
import com.hf.gameApp.ui.SplashActivity;
import com.liulishuo.okdownload.OkDownloadProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StandInServer;

/** Shared by the start and the tests: runs the stand-in server and starts the app as the launcher does. */
public final class AppHarness {
    public static StandInServer server;

    private AppHarness() {
    }

    /** Starts the stand-in server once per JVM and points ServerUrls' three URLs at it. */
    public static StandInServer startServer() throws Exception {
        if (server == null) {
            server = StandInServer.start(0);
        }
        String base = server.baseUrl();
        ServerUrls.firstServerUrl = base + "api/";
        ServerUrls.secondServerUrl = base + "web/";
        ServerUrls.thirdServerUrl = base + "token/";
        return server;
    }

    /** Runs the main looper (and so the app's timers) until the condition holds, or fails. */
    public static void runUntil(BooleanSupplier condition, String what) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** Launches SplashActivity with the launcher intent, allows its permissions, and follows it into MainActivity. */
    public static MainActivity startApp() throws Exception {
        startServer();
        Application app = RuntimeEnvironment.getApplication();
        // As Android does at a process start: the manifest's content providers are created.
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.hf.gameApp.com.liulishuo.okdownload");
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        allowPermissions(splash.get());
        Intent[] next = new Intent[1];
        runUntil(() -> (next[0] = nextStarted(MainActivity.class)) != null, "the splash to open MainActivity");
        return Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
    }

    /** The next activity started for the given class, passing over the others (such as the permission request). */
    public static Intent nextStarted(Class<? extends Activity> activity) {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(activity.getName())) {
                return intent;
            }
        }
        return null;
    }

    /** Answers the pending permission request as a user tapping Allow. */
    public static void allowPermissions(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        if (request == null) {
            return;
        }
        String[] names = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        int[] results = new int[names.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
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
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            if (shownTexts(list).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The texts of the TextViews shown under the view, in layout order. */
    public static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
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
