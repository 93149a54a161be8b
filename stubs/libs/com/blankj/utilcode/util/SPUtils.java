// Stand-in for utilcode's SPUtils, written from this app's calls: one SharedPreferences file behind getInstance().
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
    private static SPUtils instance;
    private final Context app = Utils.getApp();
    private final SharedPreferences sp;

    private SPUtils() { sp = app.getSharedPreferences("spUtils", Context.MODE_PRIVATE); }

    public static synchronized SPUtils getInstance() {
        if (instance == null || instance.app != Utils.getApp()) instance = new SPUtils();
        return instance;
    }

    public void clear() { sp.edit().clear().apply(); }

    public void put(String key, String v) { sp.edit().putString(key, v).apply(); }

    public void put(String key, boolean v) { sp.edit().putBoolean(key, v).apply(); }

    public void put(String key, int v) { sp.edit().putInt(key, v).apply(); }

    public String getString(String key) { return getString(key, ""); }

    public String getString(String key, String def) { return sp.getString(key, def); }

    public boolean getBoolean(String key, boolean def) { return sp.getBoolean(key, def); }

    public int getInt(String key) { return getInt(key, -1); }

    public int getInt(String key, int def) { return sp.getInt(key, def); }

    public boolean getBoolean(String key) { return getBoolean(key, false); }
}
