package com.bytedance.sdk.openadsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Test-only ads: records every placement the app loads and, when filled, hands in a reward video
 * that verifies its reward as soon as it is shown. Unfilled loads go to the stand-in (no ad).
 */
public final class TestAds {

    private static final TTAdManager NO_FILL = TTAdSdk.sAdManager;

    public static final List<String> loaded = new ArrayList<>();

    public static void install(boolean fillReward) {
        loaded.clear();
        TTAdSdk.sAdManager = context -> new TTAdNative() {
            @Override
            public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
                loaded.add(adSlot.getCodeId());
                if (!fillReward) {
                    NO_FILL.createAdNative(context).loadRewardVideoAd(adSlot, listener);
                    return;
                }
                listener.onRewardVideoAdLoad(new TTRewardVideoAd() {
                    private RewardAdInteractionListener mListener;

                    @Override
                    public void setRewardAdInteractionListener(RewardAdInteractionListener l) {
                        mListener = l;
                    }

                    @Override
                    public void showRewardVideoAd(android.app.Activity activity) {
                        mListener.onRewardVerify(true, 3, "观看次数");
                    }
                });
            }

            @Override
            public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
                loaded.add(adSlot.getCodeId());
                NO_FILL.createAdNative(context).loadFullScreenVideoAd(adSlot, listener);
            }
        };
    }

    public static void uninstall() {
        TTAdSdk.sAdManager = NO_FILL;
    }
}
