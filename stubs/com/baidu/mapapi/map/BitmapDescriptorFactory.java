/** Stand-in for Baidu Map's BitmapDescriptorFactory (the real SDK is not served). */
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resId) { return new BitmapDescriptor(resId); }
}
