/** Stand-in for Pangle's TTFullScreenVideoAd (an ad service: not rebuilt): a loaded full-screen ad. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTFullScreenVideoAd {

    void showFullScreenVideoAd(Activity activity);
}
