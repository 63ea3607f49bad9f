/*
 * Loads and shows a reward video and, only after the SDK verifies the reward, adds REWARD_TIMES
 * viewings and opens the content that was asked for. Type 2 opens the link; any other type looks
 * up the street view through PanoPresenter and opens its page. On both paths isConsume is set just
 * before Utils.goWeb, which clears it and takes one viewing back, e.g. 0 free viewings become 3
 * and then 2.
 */
package cn.fenlato.streetscape.core;

import android.app.Activity;

import cn.fenlato.streetscape.base.Constant;
import cn.fenlato.streetscape.base.UserConstant;
import cn.fenlato.streetscape.presenter.PanoPresenter;
import cn.fenlato.streetscape.presenter.view.IPanoView;
import cn.fenlato.streetscape.utils.Utils;
import cn.fenlato.streetscape.utils.XToastUtils;

import com.baidu.mapapi.model.LatLng;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * A reward video that earns free viewings. Once its reward is verified, type 2 opens the link and
 * type 1 the street view at Constant.getPoint(), each using one of the new viewings.
 */
public class PangleRewardAd {

    /**
     * Viewings a verified reward adds.
     */
    public static final int REWARD_TIMES = 3;

    public void initAd(Activity activity, int type, String link) {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(Constant.ad_reward).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                XToastUtils.error(message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                ad.setRewardAdInteractionListener((rewardVerify, rewardAmount, rewardName) -> {
                    // An unverified reward adds nothing and opens nothing.
                    if (rewardVerify) {
                        UserConstant.freeTime += REWARD_TIMES;
                        open(activity, type, link);
                    }
                });
                ad.showRewardVideoAd(activity);
            }
        });
    }

    private void open(Activity activity, int type, String link) {
        // Every type other than 2 takes the street-view path below, not only 1.
        if (type == 2) {
            UserConstant.isConsume = true;
            Utils.goWeb(activity, link);
            return;
        }
        // The point is read when the reward is verified, not when initAd was called.
        LatLng point = Constant.getPoint();
        new PanoPresenter(new IPanoView() {
            @Override
            public void success(int code, Object obj) {
                // Runs on PanoPresenter's worker thread; the flag is set right before goWeb so
                // that this opening is the one that uses the viewing.
                UserConstant.isConsume = true;
                Utils.goWeb(activity, Constant.PanoUrl + obj);
            }

            @Override
            public void failed(String msg) {
                // failed comes on a worker thread and toasts need a Looper, hence runOnUiThread.
                activity.runOnUiThread(() -> XToastUtils.error(msg));
            }
        }).getPanoramaInfoByLatLon(point.longitude, point.latitude);
    }
}
