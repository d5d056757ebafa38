/*
 * Base for tabs that put a full-screen video before their next step and can place a feed ad into a
 * container. showVideoAd always ends in fragmentAdClose. That happens at once when ads are off or
 * the last video was too recent, on a load error, or when the shown ad is closed.
 */
package com.ixtano.hsuhlajgz.yiinion.ad;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.ixtano.hsuhlajgz.yiinion.base.BaseFragment;

import java.util.List;

/**
 * Tabs that show a video ad before opening a screen: whatever happens to the ad ends in
 * fragmentAdClose().
 */
public abstract class AdFragment extends BaseFragment {

    protected abstract void fragmentAdClose();

    protected void showVideoAd() {
        // Too recent means fewer than AdDelay ms since lastWatchVideo. With AdDelay at 30000 and a
        // video shown 10 s ago, the ad is skipped.
        if (AdConfig.adDisable || System.currentTimeMillis() - AdActivity.lastWatchVideo < AdActivity.AdDelay) {
            fragmentAdClose();
            return;
        }
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.getVideoCodeId()).build();
        TTAdManagerHolder.get().createAdNative(mContext).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                fragmentAdClose();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // The time is stamped when the ad loads, before it is shown, so the next check
                // from any screen sees it.
                AdActivity.lastWatchVideo = System.currentTimeMillis();
                ad.setFullScreenVideoAdInteractionListener(() -> fragmentAdClose());
                ad.showFullScreenVideoAd(getActivity());
            }
        });
    }

    protected void showFeedAd(ViewGroup container) {
        // When ads are disabled the container is left as it is.
        if (AdConfig.adDisable) return;
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.getFeedCodeId())
                .setExpressViewAcceptedSize(UIUtils.getScreenWidthDp(mContext), 0).build();
        TTAdManagerHolder.get().createAdNative(mContext).loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // On failure the container is emptied.
                container.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result leaves the container untouched. Otherwise only the first ad is
                // used: it replaces whatever was there and is added before render is called.
                if (ads.isEmpty()) return;
                container.removeAllViews();
                container.addView(ads.get(0).getExpressAdView());
                ads.get(0).render();
            }
        });
    }
}
