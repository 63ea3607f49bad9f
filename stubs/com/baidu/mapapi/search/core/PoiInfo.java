/** Stand-in for Baidu Map's PoiInfo: one place found by a POI search (the real SDK is not served). */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name, address;
    public LatLng location;

    public String getName() { return name; }
    public String getAddress() { return address; }
    public LatLng getLocation() { return location; }
}
