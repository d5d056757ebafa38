/*
 * Stores ad ids in the private SharedPreferences file ad_config, one string per key. Run-time
 * switches live in static fields that return to their defaults whenever the process starts. Each
 * getter reads the file again through App's context, so App.onCreate must have run first.
 */
package com.ixtano.hsuhlajgz.yiinion.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixtano.hsuhlajgz.yiinion.App;
import com.ixtano.hsuhlajgz.yiinion.R;

/**
 * The ad settings. The ids that the config server hands out are kept in SharedPreferences; the
 * switches hold for this run.
 */
public class AdConfig {
    public static boolean adDisable = false;
    public static int vacation = 0;
    public static boolean isShowSplashAd = false;
    public static String UmengId = "";

    /**
     * Fetched on every call rather than cached; each get or set goes through App.getContext().
     */
    private static SharedPreferences preferences() {
        return App.getContext().getSharedPreferences("ad_config", Context.MODE_PRIVATE);
    }

    /**
     * A key that was never set returns the supplied default.
     */
    private static String get(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    private static void set(String key, String value) {
        // apply() updates the in-memory copy at once, so a following get sees the new value, while
        // the disk write happens in the background.
        preferences().edit().putString(key, value).apply();
    }

    public static boolean isHuawei() {
        // True only when the channel string resource equals this lowercase literal exactly.
        return "huawei".equals(App.getContext().getString(R.string.channel));
    }

    public static String getAdAppId() {
        return get("appId", "1");
    }

    public static void setAdAppId(String appId) {
        set("appId", appId);
    }

    public static String getSplashCodeId() {
        return get("splashCodeId", "");
    }

    public static void setSplashCodeId(String codeId) {
        set("splashCodeId", codeId);
    }

    public static String getVideoCodeId() {
        return get("videoCodeId", "");
    }

    public static void setVideoCodeId(String codeId) {
        set("videoCodeId", codeId);
    }

    public static void setDialogCodeId(String codeId) {
        set("dialogCodeId", codeId);
    }

    public static void setBannerCodeId(String codeId) {
        set("bannerCodeId", codeId);
    }

    public static String getFeedCodeId() {
        return get("feedCodeId", "");
    }

    public static void setFeedCodeId(String codeId) {
        set("feedCodeId", codeId);
    }
}
