/*
 * Loads a full-screen video ad for the interaction ad slot and shows it over the given activity as
 * soon as the load callback delivers it; a failed load is only logged.
 */
package cn.fenlato.streetscape.core;

import android.app.Activity;
import android.util.Log;

import cn.fenlato.streetscape.base.Constant;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * A full-screen interaction ad, shown as soon as it is loaded.
 */
public class PangleInteractionAd {

    private static final String TAG = "PangleInteractionAd";

    public void loadAd(Activity activity) {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(Constant.ad_interaction).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // No retry and no message to the user: the screen carries on without the ad.
                Log.w(TAG, "load failed: " + code + " " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // Shown on the activity passed to loadAd, which this callback holds until the load
                // ends.
                ad.showFullScreenVideoAd(activity);
            }
        });
    }
}
