/**
 * Stand-in for Pangle's SDK entry (an ad service: not rebuilt). Like an ad service with no fill,
 * every load is answered with an error.
 */
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {

    public static final int ERROR_NO_AD = 20001;

    static TTAdManager sAdManager = context -> new TTAdNative() {
        @Override
        public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
            listener.onError(ERROR_NO_AD, "暂无广告");
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
            listener.onError(ERROR_NO_AD, "暂无广告");
        }
    };

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return sAdManager;
    }
}
