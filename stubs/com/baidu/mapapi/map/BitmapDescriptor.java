/** Stand-in for Baidu Map's BitmapDescriptor: here just a drawable resource id (the real SDK is not served). */
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    final int resId;

    BitmapDescriptor(int resId) { this.resId = resId; }
}
