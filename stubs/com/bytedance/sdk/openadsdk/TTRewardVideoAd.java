/** Stand-in for Pangle's TTRewardVideoAd (an ad service: not rebuilt): a loaded reward video. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTRewardVideoAd {

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity);

    interface RewardAdInteractionListener {
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);
    }
}
