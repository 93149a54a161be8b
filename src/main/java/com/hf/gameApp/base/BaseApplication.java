/*
 * Sets up process-wide state once at start: the static application instance that adapters use for
 * resources, the utility library, a handler that logs uncaught exceptions with the thread name,
 * and a DAO session over hf_game.db. getDaoSession hands that single session to every caller.
 */
package com.hf.gameApp.base;

import android.app.Application;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.hf.gameApp.db.DaoMaster;
import com.hf.gameApp.db.DaoSession;
import com.hf.gameApp.db.HFSQLiteOpenHelper;
import com.wanjian.cockroach.Cockroach;

public class BaseApplication extends Application {

    public static BaseApplication application;
    /** Whether a download needs a logged-in user. Nothing sets it (the app config answer carries no such flag), so it stays false. */
    public static boolean isNeedLoginDownload;
    private static DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        Utils.init(this);
        // Crash catcher; MainActivity.onDestroy uninstalls it outside debug builds.
        Cockroach.install(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                Log.e("BaseApplication", "uncaught in " + t.getName(), e);
            }
        });
        // The session is opened synchronously during onCreate, so getDaoSession returns null only
        // when it is called before this point.
        daoSession = new DaoMaster(new HFSQLiteOpenHelper(this, "hf_game.db", null).getWritableDb()).newSession();
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }
}
