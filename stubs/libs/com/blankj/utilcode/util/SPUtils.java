// Stand-in for utilcode's SPUtils, written from this app's calls: one SharedPreferences file behind getInstance()/a()/ag.a().
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
    private static SPUtils instance;
    private final Context app = Utils.getApp();
    private final SharedPreferences sp;

    SPUtils() { sp = app.getSharedPreferences("spUtils", Context.MODE_PRIVATE); }

    public static synchronized SPUtils getInstance() {
        if (instance == null || instance.app != Utils.getApp()) instance = new SPUtils();
        return instance;
    }

    public static SPUtils a() { return getInstance(); }

    public String getString(String key) { return b(key); }

    public int getInt(String key, int def) { return c(key, def); }

    public void put(String key, boolean v) { a(key, v); }

    public void put(String key, String v) { a(key, v); }

    public void clear() { c(); }

    public void c() { sp.edit().clear().apply(); }

    public void a(String key, String v) { sp.edit().putString(key, v).apply(); }

    public void a(String key, boolean v) { sp.edit().putBoolean(key, v).apply(); }

    public void b(String key, int v) { sp.edit().putInt(key, v).apply(); }

    public String b(String key) { return b(key, ""); }

    public String b(String key, String def) { return sp.getString(key, def); }

    public boolean b(String key, boolean def) { return sp.getBoolean(key, def); }

    public int c(String key) { return c(key, -1); }

    public int c(String key, int def) { return sp.getInt(key, def); }

    public boolean f(String key) { return b(key, false); }
}
