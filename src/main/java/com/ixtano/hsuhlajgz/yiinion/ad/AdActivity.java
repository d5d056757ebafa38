/*
 * Base for screens that may show ads. Its static fields are shared by every screen and fragment;
 * for example, AdFragment reads lastWatchVideo and AdDelay to space video ads apart, and with
 * AdDelay at 0 no video is held back by time.
 */
package com.ixtano.hsuhlajgz.yiinion.ad;

import com.ixtano.hsuhlajgz.yiinion.base.BaseActivity;

/**
 * Screens that may show ads. The launcher resets the static timings on each launch.
 */
public abstract class AdActivity extends BaseActivity {
    /** When the last video ad was shown, in ms. */
    public static long lastWatchVideo = 0;
    /** When the last dialog ad was shown, in ms. */
    public static long lastShowDialog = 0;
    public static boolean onlyOneVideo = true;
    /** The least time between two video ads, in ms. */
    public static int AdDelay = 0;
}
