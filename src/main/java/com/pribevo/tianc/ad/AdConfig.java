/*
 * Keeps process-wide ad switches in static fields, and the ad app id and five slot code ids in the
 * private "ad_config" preferences, so the ids survive restarts. Every read and write goes through
 * App.getContext, so App.onCreate must already have run.
 */
package com.pribevo.tianc.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.pribevo.tianc.App;

/**
 * Ad switches for this process, and the ad ids from the config server, which are stored across
 * starts. With nothing stored the app id reads "1", which LauncherActivity takes as no usable
 * config.
 */
public class AdConfig {
    /**
     * This field is static and never stored, so each new process starts with it false until code
     * in that process sets it.
     */
    public static boolean adDisable = false;
    public static int vacation = 0;
    // 友盟统计的 AppKey
    public static String UmengId = "62a8d0b105844627b5a1f3c2";

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences("ad_config", Context.MODE_PRIVATE);
    }

    private static String get(String key, String def) {
        // getString returns def whenever the key has never been written.
        return prefs().getString(key, def);
    }

    private static void set(String key, String value) {
        // apply writes to disk in the background, but the next read in this process already sees
        // the new value.
        prefs().edit().putString(key, value).apply();
    }

    public static String getAdAppId() {
        return get("appId", "1");
    }

    public static void setAdAppId(String id) {
        set("appId", id);
    }

    public static String getSplashCodeId() {
        // The slot ids read as an empty string until one is stored.
        return get("splash", "");
    }

    public static void setSplashCodeId(String id) {
        set("splash", id);
    }

    public static String getVideoCodeId() {
        return get("video", "");
    }

    public static void setVideoCodeId(String id) {
        set("video", id);
    }

    public static String getDialogCodeId() {
        return get("dialog", "");
    }

    public static void setDialogCodeId(String id) {
        set("dialog", id);
    }

    public static String getBannerCodeId() {
        return get("banner", "");
    }

    public static void setBannerCodeId(String id) {
        set("banner", id);
    }

    public static String getFeedCodeId() {
        return get("feed", "");
    }

    public static void setFeedCodeId(String id) {
        set("feed", id);
    }
}
