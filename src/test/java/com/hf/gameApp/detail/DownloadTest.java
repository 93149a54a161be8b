/*
 * Checks downloading a game package from its detail page through the app's download manager, with
 * the harness's server behind it. tapDownload checks that the button offers a download, taps it
 * and returns the dialog the app raises off Wi-Fi. In that dialog the negative action continues at
 * once and the positive one waits for Wi-Fi; downloaded takes the first and waits for the finished
 * label. Records are read by package name, and their status gives the stage: 2 finished, 3 waiting
 * for Wi-Fi. The setup clears the manager's task lists and FileProvider's cache, which stay in
 * static state between tests.
 */
package com.hf.gameApp.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.hf.gameApp.AppHarness;
import com.hf.gameApp.R;
import com.hf.gameApp.db.DownloadRecord;
import com.hf.gameApp.db.dao.DownloadRecordDao;
import com.hf.gameApp.download.AppDownloadManager;
import com.hf.gameApp.ui.MainActivity;
import com.hf.gameApp.ui.game.activity.HomeGameDetailActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    /**
     * A phone has room for the package (Robolectric's storage reports none free), and, as in a new
     * process, FileProvider and the download manager hold nothing of the last test's folders.
     */
    @Before
    public void storageHasRoom() {
        ((java.util.List<?>) ReflectionHelpers.getField(AppDownloadManager.getInstance(), "taskInfos")).clear();
        ((java.util.List<?>) ReflectionHelpers.getField(AppDownloadManager.getInstance(), "tasks")).clear();
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(android.support.v4.content.FileProvider.class, "sCache")).clear();
        // Downloads go into this folder under the external cache, and free space is registered for
        // both it and its parent.
        File dir = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "hfDownload");
        // Registering block counts makes StatFs report free space for the path, so the app's room
        // check passes.
        ShadowStatFs.registerStats(dir, 100000, 100000, 100000);
        ShadowStatFs.registerStats(dir.getParentFile(), 100000, 100000, 100000);
    }

    private static MaterialDialog tapDownload(HomeGameDetailActivity detail) {
        assertEquals("下载", Steps.buttonText(detail));
        Steps.click(detail.findViewById(R.id.mixTextProgressBar));
        // The latest dialog is the one that the tap raised.
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private static HomeGameDetailActivity downloaded(MainActivity main, String game) throws Exception {
        HomeGameDetailActivity detail = AppHarness.openDetail(main, game);
        // The negative action is the one that continues over mobile data.
        Steps.click(tapDownload(detail).getActionButton(DialogAction.NEGATIVE));
        // Polls until the button shows the finished label, which is set only once the file is
        // complete.
        AppHarness.runUntil(() -> "已下载，点击安装".equals(Steps.buttonText(detail)), "the download to finish");
        return detail;
    }

    private static int installersStarted() {
        Intent i;
        int installers = 0;
        // Drains every started activity and counts those whose type is a package archive, so each
        // installer start counts once and the queue is left empty.
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
            if ("application/vnd.android.package-archive".equals(i.getType())) installers++;
        return installers;
    }

    /** Off Wi-Fi the app asks first; "continue" downloads the package from the server, starts the installer once and the button offers to install it. */
    @Test
    public void downloadGameFromDetail() throws Exception {
        MainActivity main = AppHarness.startApp();
        downloaded(main, "Dune Raiders");
        assertEquals(1, installersStarted());
        DownloadRecord record = DownloadRecordDao.queryFormKeyBySingle("com.example.duneraiders");
        assertEquals(2, record.getStatus());
        File apk = AppDownloadManager.getInstance().getDownloadFile("com.example.duneraiders");
        // The record's size text must equal the file's length in the same readable form, which
        // shows the whole package arrived.
        assertEquals(record.getAppSize(), com.liulishuo.okdownload.core.Util.humanReadableBytes(apk.length(), true));
        assertTrue(new String(java.nio.file.Files.readAllBytes(apk.toPath())).startsWith("stand-in file apk/com.example.duneraiders.apk"));
        AppHarness.closeTop();
        assertEquals("安装", Steps.buttonText(AppHarness.openDetail(main, "Dune Raiders")));
    }

    /** Installing a package that was deleted since asks to download again and resets the button. */
    @Test
    public void installingADeletedPackageAsksToDownloadAgain() throws Exception {
        MainActivity main = AppHarness.startApp();
        downloaded(main, "Pocket Farm");
        // The file is deleted while the record still marks it downloaded, so the button still
        // offers to install.
        assertTrue(AppDownloadManager.getInstance().getDownloadFile("com.example.pocketfarm").delete());
        AppHarness.closeTop();
        HomeGameDetailActivity detail = AppHarness.openDetail(main, "Pocket Farm");
        assertEquals("安装", Steps.buttonText(detail));
        Steps.click(detail.findViewById(R.id.mixTextProgressBar));
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("安装包已被删除，请重新下载", ask.getContentView().getText().toString());
        // Confirming the dialog resets both the button and the record to their not-downloaded
        // state.
        Steps.click(ask.getActionButton(DialogAction.POSITIVE));
        assertEquals("下载", Steps.buttonText(detail));
        assertEquals(0, DownloadRecordDao.queryFormKeyBySingle("com.example.pocketfarm").getStatus()); // "4" is kept as 0, not downloaded
    }

    /** "Only on Wi-Fi" parks the download: the button waits for Wi-Fi and nothing is fetched. */
    @Test
    public void onlyOnWifiWaitsWithoutDownloading() throws Exception {
        MainActivity main = AppHarness.startApp();
        HomeGameDetailActivity detail = AppHarness.openDetail(main, "Sky Legion");
        Steps.click(tapDownload(detail).getActionButton(DialogAction.POSITIVE));
        // The waiting label shows the download was not started.
        assertEquals("等WiFi", Steps.buttonText(detail));
        DownloadRecord record = DownloadRecordDao.queryFormKeyBySingle("com.example.skylegion");
        assertEquals(3, record.getStatus());
        // needWifiDownload set to 1 marks the record for a start once Wi-Fi joins.
        assertEquals(1, record.getNeedWifiDownload());
        assertTrue(!AppDownloadManager.getInstance().getDownloadFile("com.example.skylegion").exists());
    }

    /** Network changes reach the app as the system broadcasts them. */
    private static void networkBecomes(int type) {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // The active network is set first so that the app's receiver, when it reads the
        // connectivity service, sees the new type.
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, type, 0, true, android.net.NetworkInfo.State.CONNECTED));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling the main looper runs the broadcast's receivers before the method returns.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Downloads parked for Wi-Fi start by themselves, together, when the phone joins Wi-Fi, and all of them finish. */
    @Test
    public void parkedDownloadsStartWhenWifiJoins() throws Exception {
        MainActivity main = AppHarness.startApp();
        AppHarness.loginAsSeedUser(main);
        // Mobile data makes the download dialog appear, so each package can be made to wait for
        // Wi-Fi.
        networkBecomes(android.net.ConnectivityManager.TYPE_MOBILE);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4)); // past the main page's own start check
        String[] packages = {"com.example.ironfrontier", "com.example.skylegion", "com.example.pocketfarm"};
        for (String game : new String[]{"Iron Frontier", "Sky Legion", "Pocket Farm"}) {
            HomeGameDetailActivity detail = AppHarness.openDetail(main, game);
            Steps.click(tapDownload(detail).getActionButton(DialogAction.POSITIVE));
            AppHarness.closeTop();
        }
        // All three records must be waiting before Wi-Fi joins.
        for (String pkg : packages) assertEquals(3, DownloadRecordDao.queryFormKeyBySingle(pkg).getStatus());
        // The folder is there before the parked tasks start together, so none of them races to make it.
        assertTrue("the download folder exists before Wi-Fi", AppDownloadManager.getInstance().getDownloadFile(packages[0]).getParentFile().isDirectory());
        networkBecomes(android.net.ConnectivityManager.TYPE_WIFI);
        for (String pkg : packages) {
            // Each package is awaited in turn, so the loop ends only when all three are finished.
            AppHarness.runUntil(() -> DownloadRecordDao.queryFormKeyBySingle(pkg).getStatus() == 2, pkg + " to finish on Wi-Fi");
            // isFile shows that the package is on disk, not only marked finished.
            assertTrue(AppDownloadManager.getInstance().getDownloadFile(pkg).isFile());
        }
    }
}
