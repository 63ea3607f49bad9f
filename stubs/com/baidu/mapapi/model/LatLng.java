/** Stand-in for Baidu Map's LatLng: a latitude/longitude pair (the real SDK is not served). */
package com.baidu.mapapi.model;

public class LatLng {
    public final double latitude, longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
