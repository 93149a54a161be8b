/*
 * Declares the download operations callers use without depending on an implementation. They cover
 * starting a URL with a Callback2, starting one or many DownloadTask objects, pausing and
 * cancelling by string, binding progress views to a URL, pushing a progress value into views, and
 * mapping a URL to its local File.
 */
package com.hf.gameApp.download;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hf.gameApp.widget.CircleProgressView;

import java.io.File;
import java.util.List;

/**
 * showProgress marks url as non-null and every view as nullable, so implementations must tolerate
 * any view being absent; updateProgress declares no nullability.
 */
public interface DownloadController {

    /**
     * 开始下载
     */
    void startDownload(Context context, String url, AppDownloadManager.Callback2 callback2);

    /**
     * 开始任务
     */
    void startTask(Context context, DownloadTask task);

    /**
     * 开始全部任务
     */
    void startAll(Context context, List<DownloadTask> downloadTasks);

    /**
     * 暂停
     */
    void pause(String key);

    /**
     * 取消
     */
    void cancel(String url);

    /**
     * 显示进度
     */
    void showProgress(@NonNull String url,
                      @Nullable ProgressBar progressBar,
                      @Nullable TextView progressTv,
                      @Nullable TextView progressTv1,
                      @Nullable TextView progressTv2,
                      @Nullable CircleProgressView progressView);

    /**
     * 更新进度
     */
    void updateProgress(int progress,
                        ProgressBar progressBar,
                        TextView progressTv,
                        TextView progressTv1,
                        TextView progressTv2,
                        CircleProgressView progressView);

    /**
     * 获取文件
     */
    File getDownloadFile(String url);
}
