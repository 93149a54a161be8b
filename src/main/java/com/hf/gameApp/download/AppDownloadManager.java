/*
 * Manages APK downloads for game packages on top of the okdownload library, and keeps bound views
 * and the download record table in step with them. Each game is registered once by package name
 * into two parallel lists: one of task descriptions and one of library tasks that save to
 * packageName.apk in a cache folder. A shared index links the two lists and is captured by each
 * listener. Registering does not start a download; cancel(packageName) reaches startTaskAt, which
 * enqueues the task with a listener, and pause(packageName) cancels it. Views passed to
 * showProgress are held weakly per package name and refreshed from listener callbacks, which also
 * save size, status and completion through DownloadRecordDao and hand finished files to the
 * installer.
 */
package com.hf.gameApp.download;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.hf.gameApp.R;
import com.hf.gameApp.base.BaseApplication;
import com.hf.gameApp.constant.TokenManager;
import com.hf.gameApp.db.DownloadRecord;
import com.hf.gameApp.db.dao.DownloadRecordDao;
import com.hf.gameApp.utils.DownloadProgressUtil;
import com.hf.gameApp.utils.LoadingDialog;
import com.hf.gameApp.utils.SecondToTimeUtil;
import com.hf.gameApp.widget.CircleProgressView;
import com.hf.gameApp.widget.MixTextProgressBar;
import com.hf.gameApp.widget.MyMixTextProgressBar;

import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.StatusUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Single shared instance implementing DownloadController; all state lives in the instance fields
 * below and is reached through getInstance().
 */
public class AppDownloadManager implements DownloadController {
    /**
     * Library tasks, index-aligned with taskInfos: every add to one list is paired with an add to
     * the other, and clearing is done on both, so position i in each names the same package.
     * Listeners and every position-based method rely on this alignment.
     */
    private List<com.liulishuo.okdownload.DownloadTask> tasks = new ArrayList<>();
    /**
     * Task descriptions in registration order; startTask and the later-batch path of startAll skip
     * package names already present.
     */
    private List<DownloadTask> taskInfos = new ArrayList<>();
    /**
     * Reassigned on every startTask and startAll call; tasks already built keep the directory they
     * were created with.
     */
    private File downloadDir;
    /**
     * Last file looked up by startDownload or checkTaskFile; it is read again only within those
     * calls.
     */
    private File apkFile;
    /**
     * View maps are keyed by package name and filled by updateProgress. Weak references let a
     * closed screen's views be collected, so every reader checks both the map entry and get() for
     * null before touching a view. A later registration for the same package replaces the earlier
     * view.
     */
    private Map<String, WeakReference<TextView>> sizeViews = new HashMap<>();
    private Map<String, WeakReference<TextView>> statusViews = new HashMap<>();
    private Map<String, WeakReference<ProgressBar>> progressBars = new HashMap<>();
    private Map<String, WeakReference<TextView>> remainTimeViews = new HashMap<>();
    private Map<String, WeakReference<CircleProgressView>> circleProgressViews = new HashMap<>();
    /**
     * Two decimal places for the percentage on text progress bars; for example 25 becomes 25.00.
     */
    private DecimalFormat percentFormat = new DecimalFormat("0.00");

    /**
     * Returns the one instance created by SingletonHolder.
     */
    public static AppDownloadManager getInstance() {
        return AppDownloadManager.SingletonHolder.instance;
    }

    /**
     * Private so that only SingletonHolder constructs the instance.
     */
    private AppDownloadManager() {

    }

    //添加单个下载任务
    @Override
    public void startTask(Context context, DownloadTask taskInfo) {
        // Resolves the hfDownload folder under the app's external cache dir, or under internal
        // cache when that is absent, and creates it if needed; the mkdirs result is not checked.
        downloadDir = new File(getDownloadDir(context.getApplicationContext()), "hfDownload");
        downloadDir.mkdirs();
        // With no registered tasks the entry is added straight away; otherwise it is added only
        // when its package name is new, so calling again for the same game does nothing. Neither
        // path starts a download; that happens in startTaskAt.
        if (taskInfos.size() == 0) {
            taskInfos.clear();
            tasks.clear();
            taskInfos.add(taskInfo);
            String fileNameExt = taskInfo.getPackageName() + ".apk";
            // Saves to <packageName>.apk and limits progress callbacks to one per 200 ms; with
            // setPassIfAlreadyCompleted, a file that is already complete is not fetched again and
            // the task ends as COMPLETED.
            com.liulishuo.okdownload.DownloadTask task = new com.liulishuo.okdownload.DownloadTask.Builder(taskInfo.getDownloadUrl(), downloadDir)
                    .setFilename(fileNameExt)
                    .setMinIntervalMillisCallbackProcess(200)
                    .setPassIfAlreadyCompleted(true)
                    .build();
            // Added right after taskInfos.add so both lists stay aligned.
            tasks.add(task);
        } else {
            // Duplicate check by package name; a repeat call keeps the first description and its
            // task.
            if (!containsTask(taskInfos, taskInfo.getPackageName())) {
                taskInfos.add(taskInfo);
                String fileNameExt = taskInfo.getPackageName() + ".apk";
                com.liulishuo.okdownload.DownloadTask task = new com.liulishuo.okdownload.DownloadTask.Builder(taskInfo.getDownloadUrl(), downloadDir)
                        .setFilename(fileNameExt)
                        .setMinIntervalMillisCallbackProcess(200)
                        .setPassIfAlreadyCompleted(true)
                        .build();
                tasks.add(task);
            }
        }
    }

    //批量添加下载任务
    @Override
    public void startAll(Context context, List<DownloadTask> taskInfos) {
        // An empty argument clears both lists, dropping every registered task while the view maps
        // and stored records are left untouched.
        if (taskInfos.size() == 0) {
            tasks.clear();
            this.taskInfos.clear();
        }
        downloadDir = new File(getDownloadDir(context.getApplicationContext()), "hfDownload");
        downloadDir.mkdirs();
        String fileNameExt;
        // When nothing is registered, the whole batch is copied in and a task is built for each
        // entry in the same order, without a containsTask check.
        if (this.taskInfos.size() == 0) {
            this.taskInfos.addAll(taskInfos);
            for (DownloadTask taskInfo : this.taskInfos) {
                fileNameExt = taskInfo.getPackageName() + ".apk";
                com.liulishuo.okdownload.DownloadTask task = new com.liulishuo.okdownload.DownloadTask.Builder(taskInfo.getDownloadUrl(), downloadDir)
                        .setFilename(fileNameExt)
                        .setMinIntervalMillisCallbackProcess(200)
                        .setPassIfAlreadyCompleted(true)
                        .build();
                tasks.add(task);
            }
        } else {
            // Otherwise each incoming entry is added only if its package name is not yet
            // registered, keeping order of arrival.
            for (DownloadTask taskInfo : taskInfos) {
                if (!containsTask(this.taskInfos, taskInfo.getPackageName())) {
                    this.taskInfos.add(taskInfo);
                    fileNameExt = taskInfo.getPackageName() + ".apk";
                    com.liulishuo.okdownload.DownloadTask task = new com.liulishuo.okdownload.DownloadTask.Builder(taskInfo.getDownloadUrl(), downloadDir)
                            .setFilename(fileNameExt)
                            .setMinIntervalMillisCallbackProcess(200)
                            .setPassIfAlreadyCompleted(true)
                            .build();
                    tasks.add(task);
                }
            }
        }
    }

    /**
     * 从集合中检查任务列表是否存在对应包名任务
     *
     * @param packageName 包名
     * @return true 存在对应包名任务
     */
    private boolean containsTask(List<DownloadTask> list, String packageName) {
        // Linear scan; TextUtils.equals treats two nulls as equal, so a null package name matches
        // an entry with a null name.
        for (DownloadTask task : list) {
            if (TextUtils.equals(task.getPackageName(), packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 根据包名显示进度条
     *
     * @param packageName  包名
     * @param progressBar  进度条控件
     * @param sizeText     大小文本
     * @param remainText   剩余文本
     * @param status       状态文本
     * @param circleViewGb 圆形进度控件
     */
    @Override
    public void showProgress(@NonNull String packageName,
                             @Nullable ProgressBar progressBar,
                             @Nullable TextView sizeText,
                             @Nullable TextView status,
                             @Nullable TextView remainText,
                             @Nullable CircleProgressView circleViewGb) {
        // Every entry with this package name is refreshed; unknown names bind no views.
        for (int i = 0; i < taskInfos.size(); i++) {
            if (TextUtils.equals(taskInfos.get(i).getPackageName(), packageName)) {
                updateProgress(i, progressBar, sizeText, status, remainText, circleViewGb);
            }
        }
    }

    @Override
    public void updateProgress(int position, ProgressBar progressBar, TextView sizeText, TextView status, TextView remainText, CircleProgressView circleViewGb) {
        // Each non-null view is registered under the package name so later listener callbacks can
        // update it; null arguments keep any earlier registration for that slot.
        if (progressBar != null) {
            progressBars.put(taskInfos.get(position).getPackageName(), new WeakReference<>(progressBar));
        }
        if (sizeText != null) {
            sizeViews.put(taskInfos.get(position).getPackageName(), new WeakReference<>(sizeText));
        }
        if (status != null) {
            statusViews.put(taskInfos.get(position).getPackageName(), new WeakReference<>(status));
        }
        if (remainText != null) {
            remainTimeViews.put(taskInfos.get(position).getPackageName(), new WeakReference<>(remainText));
        }
        if (circleViewGb != null) {
            circleProgressViews.put(taskInfos.get(position).getPackageName(), new WeakReference<>(circleViewGb));
        }
        // Reads the task's state from okdownload's stored info and file, without starting
        // anything.
        StatusUtil.Status status_ = StatusUtil.getStatus(tasks.get(position));
        // A finished download shows a full bar, the done label and the size saved by infoReady;
        // requireNonNull throws if no record exists for the package.
        if (status_ == StatusUtil.Status.COMPLETED) {
            if (progressBar != null) {
                progressBar.setProgress(progressBar.getMax());
            }
            if (status != null) {
                status.setText("已下载");
            }
            if (sizeText != null) {
                String appSize = Objects.requireNonNull(DownloadRecordDao.queryFormKeyBySingle(taskInfos.get(position).getPackageName())).getAppSize();
                sizeText.setText(appSize);
            }
        }

        // UNKNOWN stops here; every other state, COMPLETED included, continues and may overwrite
        // the size text with the byte counts below.
        if (status_ == StatusUtil.Status.UNKNOWN) {
            return;
        }
        // Breakpoint info gives bytes saved so far and the total; for example, 5,000,000 of
        // 20,000,000 bytes is shown as offset/total through humanReadableBytes in base-1000 units,
        // and the bar is set from the same two numbers.
        com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info = StatusUtil.getCurrentInfo(tasks.get(position));
        if (info != null) {
            String sizeTextString = com.liulishuo.okdownload.core.Util.humanReadableBytes(info.getTotalOffset(), true) + "/" + com.liulishuo.okdownload.core.Util.humanReadableBytes(info.getTotalLength(), true);
            if (sizeText != null) {
                sizeText.setText(sizeTextString);
            }
            if (progressBar != null) {
                DownloadProgressUtil.calcProgressToView(progressBar, info.getTotalOffset(), info.getTotalLength());
            }
        }
    }

    /**
     * Pauses each package the record table lists as downloading, changes its text bar label to the
     * resume label, and saves status 3 for it.
     */
    public void pauseDownloadingTasks() {
        // Only packages also registered in taskInfos are actually paused, since pause searches
        // that list; the record is updated either way.
        List<DownloadRecord> downloadingRecords = DownloadRecordDao.queryFormDownloadingStatus();
        if (downloadingRecords != null) {
            LogUtils.d("downloadingRecords!=null");
            int downloadingSize = downloadingRecords.size();
            for (int i = 0; i < downloadingSize; i++) {
                LogUtils.d("int i=0;i<downloadingSize;i++");
                DownloadRecord record = downloadingRecords.get(i);
                LogUtils.d("pause test downloading packageName:" + record.getPkgName());
                pause(record.getPkgName());
                // The weak reference is read again after the type check and may have been cleared
                // in between, hence the second null check below.
                if (progressBars.get(record.getPkgName()) != null && progressBars.get(record.getPkgName()).get() instanceof MixTextProgressBar) {
                    MixTextProgressBar mixTextProgressBar = (MixTextProgressBar) progressBars.get(record.getPkgName()).get();

                    if (mixTextProgressBar != null) {
                        LogUtils.d("继续");
                        mixTextProgressBar.setText("继续");
                    }
                }
                // A fresh record carries only the field to change and is saved with the package
                // name as key.
                DownloadRecord downloadRecord = new DownloadRecord();
                downloadRecord.setStatus(3);
                DownloadRecordDao.save(downloadRecord, record.getPkgName(), 0);
            }
        }
    }

    /**
     * Marks records in the downloading and waiting-for-Wi-Fi states with status 1 and
     * needWifiDownload 2, then starts each through cancel, which calls startTaskAt for matching
     * registered tasks.
     */
    public void resumeWaitingTasks() {
        // Both queries run before any save, so changes made in the first loop cannot alter what
        // the second loop sees.
        List<DownloadRecord> downloadingRecords = DownloadRecordDao.queryFormDownloadingStatus();
        List<DownloadRecord> pauseWaitWifiRecords = DownloadRecordDao.queryFormPauseWaitWifiStatus();
        if (downloadingRecords != null) {
            int downloadingSize = downloadingRecords.size();
            for (int i = 0; i < downloadingSize; i++) {
                DownloadRecord record = downloadingRecords.get(i);
                LogUtils.d("start test downloading packageName:" + record.getPkgName());
                DownloadRecord downloadRecord = new DownloadRecord();
                downloadRecord.setStatus(1);
                downloadRecord.setNeedWifiDownload(2);
                DownloadRecordDao.save(downloadRecord, record.getPkgName(), 0);
                // cancel starts the task here; a task whose tag is still set is left as it is by
                // the guard in startTaskAt.
                cancel(record.getPkgName());
            }
        }
        if (pauseWaitWifiRecords != null) {
            int pauseWaitWifiSize = pauseWaitWifiRecords.size();
            for (int i = 0; i < pauseWaitWifiSize; i++) {
                DownloadRecord record = pauseWaitWifiRecords.get(i);
                LogUtils.d("start test pauseWaitWifi packageName:" + record.getPkgName());
                DownloadRecord downloadRecord = new DownloadRecord();
                downloadRecord.setStatus(1);
                downloadRecord.setNeedWifiDownload(2);
                DownloadRecordDao.save(downloadRecord, record.getPkgName(), 0);
                cancel(record.getPkgName());
            }
        }
    }

    @Override
    public void cancel(String packageName) {
        // Every registered entry with this package name is handed to startTaskAt; unknown names do
        // nothing.
        for (int i = 0; i < taskInfos.size(); i++) {
            if (TextUtils.equals(taskInfos.get(i).getPackageName(), packageName)) {
                startTaskAt(i);
            }
        }
    }

    //启动指定下标的任务
    private void startTaskAt(int index) {
        // This class treats a non-null getTag() as "in progress". The package name passed to setTag(Object)
        // here is reset to null on pause and in the end callback, so a running task is never given
        // a second listener.
        if (!(tasks.get(index).getTag() != null)) {
            // The tag is set before enqueue, so a second call arriving before any callback already
            // sees the task as running.
            tasks.get(index).setTag((Object) taskInfos.get(index).getPackageName());
            // The listener is bound to this index; each callback looks up descriptions, tasks and
            // views through that position in taskInfos and tasks.
            tasks.get(index).enqueue(createListener(index));
            // A token is requested only when loginFlag is 3 and FileUtils.isFileExists is false for this game's token
            // path.
            if (SPUtils.getInstance().getInt("loginFlag") == 3) {
                if (!FileUtils.isFileExists(TokenManager.tokenPath(taskInfos.get(index).getGameId()))) {
                    TokenManager.requestToken(taskInfos.get(index).getGameId());
                }
            }
        }
    }

    /**
     * Builds a new listener for each start; totalLength and totalSizeText belong to that listener,
     * are set in infoReady, and are then reused by progress.
     */
    private com.liulishuo.okdownload.DownloadListener createListener(final int index) {
        return new com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed() {
            private long totalLength;
            private String totalSizeText;

            @Override
            public void taskStart(@NonNull com.liulishuo.okdownload.DownloadTask task) {

            }

            @Override
            public void blockEnd(@NonNull com.liulishuo.okdownload.DownloadTask task, int blockIndex, com.liulishuo.okdownload.core.breakpoint.BlockInfo info, @NonNull SpeedCalculator blockCount) {

            }

            @Override
            public void infoReady(@NonNull com.liulishuo.okdownload.DownloadTask task, @NonNull com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info, boolean fromBreakpoint,
                          @NonNull com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend.Listener4SpeedModel model) {
                // Taken from the breakpoint info, so a resumed download shows its saved
                // offset/total right away.
                totalLength = info.getTotalLength();
                totalSizeText = com.liulishuo.okdownload.core.Util.humanReadableBytes(totalLength, true);
                String cacheSize = com.liulishuo.okdownload.core.Util.humanReadableBytes(info.getTotalOffset(), true) + "/" + totalSizeText;
                if (sizeViews.get(taskInfos.get(index).getPackageName()) != null && sizeViews.get(taskInfos.get(index).getPackageName()).get() != null) {
                    sizeViews.get(taskInfos.get(index).getPackageName()).get().setText(cacheSize);
                }

                if (progressBars.get(taskInfos.get(index).getPackageName()) != null && progressBars.get(taskInfos.get(index).getPackageName()).get() != null) {
                    DownloadProgressUtil.calcProgressToView(progressBars.get(taskInfos.get(index).getPackageName()).get(), info.getTotalOffset(), totalLength);
                }
                // Stores the readable size plus game id and type for the package; updateProgress
                // and updateStatus later read this size back.
                DownloadRecord downloadRecord = new DownloadRecord();
                downloadRecord.setAppSize(totalSizeText);
                downloadRecord.setGameId(taskInfos.get(index).getGameId());
                downloadRecord.setGameType(taskInfos.get(index).getGameType());
                DownloadRecordDao.save(downloadRecord, taskInfos.get(index).getPackageName(), 0);
            }

            @Override
            public void progressBlock(@NonNull com.liulishuo.okdownload.DownloadTask task, int blockIndex, long currentOffset, @NonNull SpeedCalculator blockCount) {

            }

            @Override
            public void progress(@NonNull com.liulishuo.okdownload.DownloadTask task,
                          long currentOffset,
                          @NonNull SpeedCalculator taskSpeed) {
                // Current bytes over the total text captured in infoReady.
                String progressStr = com.liulishuo.okdownload.core.Util.humanReadableBytes(currentOffset, true) + "/" + totalSizeText;
                String speed = taskSpeed.speed();
                if (sizeViews.get(taskInfos.get(index).getPackageName()) != null && sizeViews.get(taskInfos.get(index).getPackageName()).get() != null) {
                    sizeViews.get(taskInfos.get(index).getPackageName()).get().setText(progressStr);
                }

                if (statusViews.get(taskInfos.get(index).getPackageName()) != null && statusViews.get(taskInfos.get(index).getPackageName()).get() != null) {
                    // The status shows the downloading label followed by the speed string from
                    // SpeedCalculator.
                    statusViews.get(taskInfos.get(index).getPackageName()).get().setText(MessageFormat.format("下载中{0}", speed));
                }

                if (progressBars.get(taskInfos.get(index).getPackageName()) != null && progressBars.get(taskInfos.get(index).getPackageName()).get() != null) {
                    DownloadProgressUtil.calcProgressToView(progressBars.get(taskInfos.get(index).getPackageName()).get(), currentOffset, totalLength);
                    if (progressBars.get(taskInfos.get(index).getPackageName()).get() instanceof MixTextProgressBar) {
                        // Float percentage: 5,000,000 of 20,000,000 bytes gives 25.0, formatted as
                        // 25.00 and shown as 25.00% on a MyMixTextProgressBar, or as 25.00% plus
                        // the pause hint on other MixTextProgressBar views.
                        float percent = (float) currentOffset / totalLength * 100;
                        String percentStr = percentFormat.format(percent);
                        // MyMixTextProgressBar is checked first so it gets the short text.
                        if (progressBars.get(taskInfos.get(index).getPackageName()).get() instanceof MyMixTextProgressBar) {
                            ((MyMixTextProgressBar) progressBars.get(taskInfos.get(index).getPackageName()).get()).setText(percentStr + "%");
                        } else if (progressBars.get(taskInfos.get(index).getPackageName()).get() instanceof MixTextProgressBar) {
                            ((MixTextProgressBar) progressBars.get(taskInfos.get(index).getPackageName()).get()).setText(percentStr + "% 点击暂停");
                        }
                    }
                }
                if (remainTimeViews.get(taskInfos.get(index).getPackageName()) != null && remainTimeViews.get(taskInfos.get(index).getPackageName()).get() != null) {
                    // Guards the division. For example, 15,000,000 remaining divided by a getBytesPerSecondAndFlush() of
                    // 1,000,000 gives 15, which is passed to secToTime.
                    if (taskSpeed.getBytesPerSecondAndFlush() != 0) {
                        int remainDuration = (int) ((totalLength - currentOffset) / taskSpeed.getBytesPerSecondAndFlush());
                        remainTimeViews.get(taskInfos.get(index).getPackageName()).get().setText(MessageFormat.format("剩余:{0}", SecondToTimeUtil.secToTime(remainDuration)));
                    }
                }
            }

            @Override
            public void taskEnd(@NonNull com.liulishuo.okdownload.DownloadTask task,
                          @NonNull com.liulishuo.okdownload.core.cause.EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator taskSpeed) {
                // Clearing the value here makes getTag() return null again, so a later cancel() passes
                // the check in startTaskAt and can start this task again.
                tasks.get(index).setTag((Object) null);
                // Refreshes labels and records according to how the task ended.
                updateStatus(index, cause);
            }

            @Override
            public void connectStart(@NonNull com.liulishuo.okdownload.DownloadTask task, int responseCode, @NonNull Map<String, List<String>> requestHeaderFields) {

            }

            @Override
            public void connectEnd(@NonNull com.liulishuo.okdownload.DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

            }
        };
    }

    /**
     * Sets a paused or waiting-for-Wi-Fi status for any end cause; for COMPLETED it then
     * overwrites that, saves status 2 and installs the APK. Finally it relabels a text progress
     * bar for COMPLETED or CANCELED, while other causes leave the bar as it was.
     */
    @SuppressLint("SetTextI18n")
    private void updateStatus(int position, com.liulishuo.okdownload.core.cause.EndCause status) {
        if ((statusViews.get(taskInfos.get(position).getPackageName()) != null && statusViews.get(taskInfos.get(position).getPackageName()).get() != null)) {
            // Off Wi-Fi the saved record decides the label: status 1 shows waiting for Wi-Fi and
            // anything else shows paused; requireNonNull throws if the package has no record.
            if (!NetworkUtils.isWifiConnected()) {
                //非Wi-Fi网络下，记录状态为1时显示等待Wi-Fi
                int downloadStatus = Objects.requireNonNull(DownloadRecordDao.queryFormKeyBySingle(taskInfos.get(position).getPackageName())).getStatus();
                if (downloadStatus == 1) {
                    statusViews.get(taskInfos.get(position).getPackageName()).get().setText("等待Wi-Fi智能下载");
                } else {
                    statusViews.get(taskInfos.get(position).getPackageName()).get().setText("已暂停");
                }
            } else {
                statusViews.get(taskInfos.get(position).getPackageName()).get().setText("已暂停");
            }
        }
        // Saves status 2 before updating views and launching the installer on the downloaded file.
        if (status == com.liulishuo.okdownload.core.cause.EndCause.COMPLETED) {
            DownloadRecord downloadRecord = new DownloadRecord();
            downloadRecord.setStatus(2);
            DownloadRecordDao.save(downloadRecord, taskInfos.get(position).getPackageName(), 0);
            if (statusViews.get(taskInfos.get(position).getPackageName()) != null && statusViews.get(taskInfos.get(position).getPackageName()).get() != null) {
                statusViews.get(taskInfos.get(position).getPackageName()).get().setText("已下载");
            }
            if (sizeViews.get(taskInfos.get(position).getPackageName()) != null && sizeViews.get(taskInfos.get(position).getPackageName()).get() != null) {
                // Replaces the offset/total text with the total size saved by infoReady.
                String appSize = Objects.requireNonNull(DownloadRecordDao.queryFormKeyBySingle(taskInfos.get(position).getPackageName())).getAppSize();
                sizeViews.get(taskInfos.get(position).getPackageName()).get().setText(appSize);
            }
            if (remainTimeViews.get(taskInfos.get(position).getPackageName()) != null && remainTimeViews.get(taskInfos.get(position).getPackageName()).get() != null) {
                // Clears the remaining-time text, since nothing is left to download.
                remainTimeViews.get(taskInfos.get(position).getPackageName()).get().setText("");
            }
            if (circleProgressViews.get(taskInfos.get(position).getPackageName()) != null && circleProgressViews.get(taskInfos.get(position).getPackageName()).get() != null) {
                CircleProgressView circleProgressView = circleProgressViews.get(taskInfos.get(position).getPackageName()).get();
                circleProgressView.setText("安装");
                circleProgressView.setTextColor(ContextCompat.getColor(BaseApplication.application, R.color.white));
                circleProgressView.setBackground(ContextCompat.getDrawable(BaseApplication.application, R.drawable.corner_blue_bg));
            }
            // Passes this task's file to AppUtils.installApp, which opens the system install flow.
            com.blankj.utilcode.util.AppUtils.installApp(tasks.get(position).getFile());
        }

        if (progressBars.get(taskInfos.get(position).getPackageName()) != null && progressBars.get(taskInfos.get(position).getPackageName()).get() != null) {
            if (progressBars.get(taskInfos.get(position).getPackageName()).get() instanceof MixTextProgressBar) {
                // COMPLETED offers install, and CANCELED, the cause produced by pause through
                // cancel(), offers resume; MyMixTextProgressBar gets the short form of each label.
                switch (status) {
                    case COMPLETED:
                        if (progressBars.get(taskInfos.get(position).getPackageName()).get() instanceof MyMixTextProgressBar) {
                            ((MyMixTextProgressBar) progressBars.get(taskInfos.get(position).getPackageName()).get()).setText("安装");
                        } else {
                            ((MixTextProgressBar) progressBars.get(taskInfos.get(position).getPackageName()).get()).setText("已下载，点击安装");
                        }
                        break;
                    case CANCELED:
                        if (progressBars.get(taskInfos.get(position).getPackageName()).get() instanceof MyMixTextProgressBar) {
                            ((MyMixTextProgressBar) progressBars.get(taskInfos.get(position).getPackageName()).get()).setText("继续");
                        } else {
                            ((MixTextProgressBar) progressBars.get(taskInfos.get(position).getPackageName()).get()).setText("继续下载");
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    //根据包名暂停任务
    @Override
    public void pause(String packageName) {
        // Every registered entry with this package name is passed to pauseTaskAt; unknown names do
        // nothing.
        for (int i = 0; i < taskInfos.size(); i++) {
            if (TextUtils.equals(taskInfos.get(i).getPackageName(), packageName)) {
                pauseTaskAt(i);
            }
        }
    }

    //暂停正在下载的任务
    private void pauseTaskAt(int index) {
        // Only a task with a tag, meaning one this class started, is cancelled; an idle task is
        // left alone.
        if (tasks.get(index).getTag() != null) {
            // Cleared before cancel() so the task already counts as idle in this class, even before its
            // end callback runs.
            tasks.get(index).setTag((Object) null);
            tasks.get(index).cancel();
        }
    }

    /**
     * Shows a loading dialog, then for the matching task stops a running download and deletes its
     * APK, reporting through the callback after 500 ms and closing the dialog. The callback and
     * the dialog closing happen only inside the matching branch.
     */
    @Override
    public void startDownload(Context context, String packageName, Callback2 callback) {
        LoadingDialog loadingDialog = new LoadingDialog();
        loadingDialog.showLoadingTip(context, "正在删除游戏安装包...", true, true);

        for (int i = 0; i < taskInfos.size(); i++) {
            if (TextUtils.equals(taskInfos.get(i).getPackageName(), packageName)) {
                apkFile = tasks.get(i).getFile();
                // The tag is not cleared here; taskEnd clears it when the cancellation ends, so
                // until then startTaskAt still treats the task as running.
                if (tasks.get(i).getTag() != null) {
                    tasks.get(i).cancel();
                }
                // A one-element array lets the Runnable read the result, since locals captured by
                // it must be effectively final.
                final boolean[] deleted = new boolean[1];
                // A missing APK file counts as success; only an existing file that fails FileUtils.deleteFile
                // reports failure.
                if (apkFile.isFile() && apkFile.exists()) {
                    deleted[0] = FileUtils.deleteFile(apkFile);
                    //延迟回调并关闭加载框
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (deleted[0]) {
                                callback.onSuccess();
                            } else {
                                callback.onFailure();
                            }
                            loadingDialog.cancelLoadingTip();
                        }
                    }, 500);
                } else {
                    //延迟关闭加载框并回调
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            loadingDialog.cancelLoadingTip();
                            callback.onSuccess();
                        }
                    }, 500);
                }
            }
        }
    }

    /**
     * Same stop-and-delete as startDownload, without the dialog or the delay, so the callback runs
     * before the method returns.
     */
    public void checkTaskFile(String packageName, Callback2 callback) {
        for (int i = 0; i < taskInfos.size(); i++) {
            if (TextUtils.equals(taskInfos.get(i).getPackageName(), packageName)) {
                apkFile = tasks.get(i).getFile();
                if (tasks.get(i).getTag() != null) {
                    tasks.get(i).cancel();
                }
                if (apkFile.isFile() && apkFile.exists()) {
                    if (FileUtils.deleteFile(apkFile)) {
                        callback.onSuccess();
                    } else {
                        callback.onFailure();
                    }
                } else {
                    callback.onSuccess();
                }
            }
        }
    }

    /**
     * Result of deleting a package's APK: onSuccess when it was deleted or absent, onFailure when
     * deletion failed.
     */
    public interface Callback2 {
        void onSuccess();

        void onFailure();
    }

    /**
     * Returns the target file of the first matching task, or null when the package was never
     * registered.
     */
    @Override
    public File getDownloadFile(String packageName) {
        for (int i = 0; i < taskInfos.size(); i++) {
            if (TextUtils.equals(taskInfos.get(i).getPackageName(), packageName)) {
                return tasks.get(i).getFile();
            }
        }
        return null;
    }

    /**
     * Prefers the external cache dir and falls back to internal cache when getExternalCacheDir
     * returns null, for example when external storage is unavailable.
     */
    private File getDownloadDir(@NonNull Context context) {
        File versionDirectory = context.getExternalCacheDir();
        return versionDirectory == null ? context.getCacheDir() : versionDirectory;
    }

    /**
     * The JVM initialises this holder on the first getInstance call, creating the instance once
     * and lazily; the instance holds views only through weak references.
     */
    private static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        static final AppDownloadManager instance = new AppDownloadManager();
    }
}
