// Stand-in for Umeng's UMShareAPI: sign-in answers with the profile in system property umeng.stub.profile
// ("uid=..;name=..;iconurl=.."), or is cancelled when it is unset. Callbacks are posted to the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    public static final String PROFILE_PROPERTY = "umeng.stub.profile";
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final EnumSet<SHARE_MEDIA> authorized = EnumSet.noneOf(SHARE_MEDIA.class);

    public static UMShareAPI get(Context context) { return INSTANCE; }

    /**
     * Empty in this stub, whereas Umeng uses it to hand the platform app's result back to the
     * waiting listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) { }

    /**
     * Starts no platform sign-in, unlike Umeng, which opens the chosen platform's app or page;
     * each call here re-reads the property instead.
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final String profile = System.getProperty(PROFILE_PROPERTY);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                if (profile == null || profile.isEmpty()) {
                    listener.onCancel(platform, 2);
                    return;
                }
                Map<String, String> data = new HashMap<>();
                for (String pair : profile.split(";")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) data.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
                }
                synchronized (authorized) { authorized.add(platform); }
                listener.onComplete(platform, 2, data);
            }
        });
    }

    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        synchronized (authorized) { return authorized.contains(platform); }
    }

    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        synchronized (authorized) { authorized.remove(platform); }
        if (listener != null) MAIN.post(new Runnable() {
            @Override
            public void run() { listener.onComplete(platform, 1, new HashMap<String, String>()); }
        });
    }
}
