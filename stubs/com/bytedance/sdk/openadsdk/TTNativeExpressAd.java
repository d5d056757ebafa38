package com.bytedance.sdk.openadsdk;

import android.view.View;

/**
 * Stand-in for the ad SDK (see TTAdSdk): a feed ad. The stand-in never loads one.
 */
public interface TTNativeExpressAd {
    View getExpressAdView();

    void render();
}
