/*
 * Collects the contents of the update dialog through a Builder; build() both creates the config
 * and shows UpdateDialog at once, so there is no separate show step. The context given to the
 * Builder must be a FragmentActivity, because its support fragment manager hosts the dialog. An
 * empty or null APK URL makes build() throw.
 */
package com.hf.gameApp.update_app;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import java.util.ArrayList;

public class AppUpdateConfig {

    private String title;             //显示的标题
    private String versionName;       //新版本名称
    private String description;
    private ArrayList<String> updateLogs;//app更新日志
    private boolean forceUpdate;      //是否强制更新
    private String apkUrl;            //app下载地址
    @DrawableRes
    private int topImageRes;
    private Context context;

    @DrawableRes
    private int bottomImageRes;

    /**
     * Every field is copied before showUpdateDialog runs, because the dialog is built from these
     * fields.
     */
    private AppUpdateConfig(Builder builder) {
        this.context = builder.context;
        this.versionName = builder.versionName;
        this.title = builder.title;
        this.apkUrl = builder.apkUrl;
        this.updateLogs = builder.updateLogs;
        this.description = builder.description;
        this.topImageRes = builder.topImageRes;
        this.forceUpdate = builder.forceUpdate;
        this.bottomImageRes = builder.bottomImageRes;
        // 显示dialog
        showUpdateDialog();
    }

    static public class Builder {
        private Context context;
        private String versionName;
        private String title;
        private String apkUrl;
        /**
         * Starts as an empty list, but setUpdateLogs can replace it with whatever is passed,
         * including null.
         */
        private ArrayList<String> updateLogs = new ArrayList<>();
        private String description;
        private int topImageRes;
        private boolean forceUpdate = false;
        private int bottomImageRes;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setApkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder setUpdateLogs(ArrayList<String> updateLogs) {
            this.updateLogs = updateLogs;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setTopImageRes(@DrawableRes int topImageRes) {
            this.topImageRes = topImageRes;
            return this;
        }

        public Builder setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
            return this;
        }

        public Builder setBottomImageRes(@DrawableRes int bottomImageRes) {
            this.bottomImageRes = bottomImageRes;
            return this;
        }
        /**
         * Calling build shows the dialog as a side effect, so the returned object is rarely
         * needed.
         */
        public AppUpdateConfig build() {
            return new AppUpdateConfig(this);
        }
    }

    private void showUpdateDialog(){
        // TextUtils.isEmpty is true for both null and "", so either value throws before any dialog
        // is made.
        if (TextUtils.isEmpty(apkUrl)) {
            throw new NullPointerException("请输入有效的app下载地址");
        }

        UpdateDialog dialog = UpdateDialog.newInstance(apkUrl, versionName, title, description, updateLogs, topImageRes, forceUpdate,bottomImageRes);
        dialog.setContext(context);
        // A context that is not a FragmentActivity, such as the application context, makes this
        // cast throw a ClassCastException; the dialog is added under the tag "dialog".
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "dialog");
    }
}
