/*
 * Scans the installed APK's zip entries for the first marker under the key whose suffix is all
 * digits. It returns defaultValue when the key is empty, no entry matches, or the APK cannot be
 * opened.
 */
package com.hf.gameApp.utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads the channel id from a marker entry in the installed APK, META-INF/&lt;channelKey&gt;_&lt;id&gt;.
 */
public class ChannelUtils {

    public static String getChannelFromFileNameSplit(Context context, String channelKey, String defaultValue) {
        if (TextUtils.isEmpty(channelKey)) return defaultValue;
        String prefix = "META-INF/" + channelKey + "_";
        // sourceDir is the path of the installed base APK. try-with-resources closes the zip on
        // every return path.
        try (ZipFile zip = new ZipFile(context.getApplicationInfo().sourceDir)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                if (name.startsWith(prefix)) {
                    String id = name.substring(prefix.length());
                    // Only a numeric id is taken: the uploader parses the channel as an int.
                    if (id.matches("\\d+")) return id;
                }
            }
        } catch (Exception e) {
            LogUtils.d("channel: " + e.getMessage());
        }
        return defaultValue;
    }
}
