/** Stand-in for Pangle's TTAdManager (an ad service: not rebuilt). */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {

    TTAdNative createAdNative(Context context);
}
