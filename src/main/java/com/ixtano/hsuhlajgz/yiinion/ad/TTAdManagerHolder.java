/*
 * Wraps the ad SDK's start-up and one stored flag, the user's choice about personalised
 * recommendations, kept in private preferences. Every method reads the application context from
 * App, so App must be set up before any call.
 */
package com.ixtano.hsuhlajgz.yiinion.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ixtano.hsuhlajgz.yiinion.App;

/**
 * Starts the ad SDK, and keeps whether the user allows personalised recommendations.
 */
public class TTAdManagerHolder {

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(TTAdSdk.InitCallback callback) {
        TTAdSdk.init(App.getContext(), AdConfig.getAdAppId(), callback);
    }

    private static SharedPreferences preferences() {
        return App.getContext().getSharedPreferences("ad_notice", Context.MODE_PRIVATE);
    }

    public static boolean getNoticeState() {
        // Defaults to true, so recommendations count as allowed until updateNotice is first
        // called.
        return preferences().getBoolean("notice", true);
    }

    public static void updateNotice(boolean open) {
        preferences().edit().putBoolean("notice", open).apply();
    }
}
