/*
 * Downloads an update APK with OkDownload into the cache directory and drives a progress bar and
 * an action button from the task's callbacks. startDownload must run first, because bindView and
 * attachListener use the task it builds. bindView shows the task's current state and, when saved
 * progress exists, enqueues the task through attachListener. That method uses the task tag as an
 * "already enqueued" flag, which taskEnd clears. One shared instance is reached through
 * getInstance, so every caller works on the same task.
 */
package com.hf.gameApp.update_app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.hf.gameApp.utils.DownloadProgressUtil;
import com.hf.gameApp.widget.HorizontalProgressbar;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import java.io.File;
import java.util.List;
import java.util.Map;

public class AppDownloader {

    /**
     * Built by the first startDownload call and kept for the life of the shared instance.
     */
    private DownloadTask downloadTask;
    private String fileName;
    /**
     * The listener reads these fields when each callback arrives, so a later bindView sends
     * progress and the end state to the newly bound views.
     */
    private Button actionButton;
    private HorizontalProgressbar progressBar;

    public void startDownload(Context context, String apkUrl, String fileName){
        this.fileName = fileName;
        // Only the first call builds the task; later calls only replace fileName, which
        // attachListener uses as the tag.
        if (downloadTask == null) {
            File file = new File(getDownloadDir(context), "appUpdate");
            // The saved name is fileName plus ".apk", so "game" is saved as game.apk under
            // <cache>/appUpdate.
            String md5 = fileName + ".apk";
            // Progress callbacks come at most about every 16 ms. A file that is already complete
            // ends as completed without downloading again.
            downloadTask = new DownloadTask.Builder(apkUrl, file)
                    .setFilename(md5)
                    .setMinIntervalMillisCallbackProcess(16)
                    .setPassIfAlreadyCompleted(true)
                    .build();
        }
    }

    public void bindView(HorizontalProgressbar progressBar, Button actionButton) {
        // With a null view the method returns before storing anything, so the views bound earlier
        // stay in use.
        if (progressBar == null || actionButton == null) {
            return;
        }
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        StatusUtil.Status status = StatusUtil.getStatus(downloadTask);
        if (status == StatusUtil.Status.COMPLETED) {
            // 任务已完成，直接更新状态并显示安装按钮
            progressBar.setProgress(progressBar.getMax());
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText("安装");
            progressBar.setVisibility(View.GONE);
        }
        // A COMPLETED status also passes this check, so when breakpoint info exists the progress
        // view replaces the install button that was just shown, and attachListener runs.
        if (status != StatusUtil.Status.UNKNOWN) {
            BreakpointInfo info = StatusUtil.getCurrentInfo(downloadTask);
            if (info != null) {
                // 存在下载进度，显示下载中的状态
                actionButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                // Fills the bar from the saved offset and length before any callback arrives.
                DownloadProgressUtil.calcProgressToView(progressBar,info.getTotalOffset(),info.getTotalLength());
                attachListener();
            }
        }
    }

    public void attachListener() {
        // A non-null tag means a listener is already enqueued, so a second call does not enqueue
        // the task twice.
        boolean isHasTag = downloadTask.getTag() != null;
        if (!isHasTag) {
            downloadTask.setTag(fileName);
            downloadTask.enqueue(createListener());
        }
    }

    private DownloadListener createListener() {

        return new DownloadListener4WithSpeed() {

            // Stored from infoReady because progress gives only the current offset.
            private long totalLength;

            @Override
            public void progressBlock(@NonNull DownloadTask task, int blockIndex, long contentLength, @NonNull SpeedCalculator model) {
            }

            @Override
            public void blockEnd(@NonNull DownloadTask task, int blockIndex, BlockInfo info, @NonNull SpeedCalculator model) {
            }

            @Override
            public void infoReady(@NonNull DownloadTask task, @NonNull BreakpointInfo info, boolean fromBeginning, @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {
                totalLength = info.getTotalLength();
                DownloadProgressUtil.calcProgressToView(progressBar, info.getTotalOffset(), totalLength);
            }

            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, @NonNull SpeedCalculator model) {
                DownloadProgressUtil.calcProgressToView(progressBar, currentOffset, totalLength);
            }

            @Override
            public void connectEnd(@NonNull DownloadTask task, int blockIndex, int requestCount, @NonNull Map<String, List<String>> responseHeaderFields) {

            }

            @Override
            public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {

            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator model) {
                // The tag is cleared on every end cause, so a later attachListener can enqueue the
                // task again.
                downloadTask.setTag(null);
                if (cause == EndCause.COMPLETED) {
                    actionButton.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    actionButton.setText("安装");
                    com.blankj.utilcode.util.AppUtils.installApp(downloadTask.getFile());
                } else {
                    // For any other end cause the button comes back with whatever text it already
                    // has, and the bar is hidden.
                    actionButton.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void taskStart(@NonNull DownloadTask task) {
            }
        };
    }

    @NonNull
    private File getDownloadDir( @NonNull Context context) {
        // getExternalCacheDir can return null when external storage is unavailable; in that case
        // the internal cache is used.
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir;
    }

    public static AppDownloader getInstance() {
        return AppDownloader.InstanceHolder.instance;
    }

    /**
     * The holder class is loaded on the first getInstance call, and JVM class initialisation
     * creates the instance exactly once. The lint warning is suppressed because the static
     * instance holds references to views.
     */
    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        static final AppDownloader instance = new AppDownloader();
    }
}
