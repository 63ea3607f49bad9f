/** Stand-in for Baidu Location's BDAbstractLocationListener (the real SDK is not served). */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
