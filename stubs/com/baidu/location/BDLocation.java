/** Stand-in for Baidu Location's BDLocation: a view of an android.location.Location (the real SDK is not served). */
package com.baidu.location;

import android.location.Location;

public class BDLocation {
    private final Location location;

    public BDLocation(Location location) { this.location = location; }
    public double getLatitude() { return location.getLatitude(); }
    public double getLongitude() { return location.getLongitude(); }
    public float getRadius() { return location.getAccuracy(); }
    public float getDirection() { return location.getBearing(); }
}
