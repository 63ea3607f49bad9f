/** Stand-in for Baidu Map's InfoWindow: an image pinned to a map position (the real SDK is not served and needs a native renderer). */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {
    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }

    final BitmapDescriptor bitmap;
    final int yOffset;
    final OnInfoWindowClickListener listener;
    LatLng position;
    /** The map showing this window, or null. */
    BaiduMap map;

    public InfoWindow(BitmapDescriptor bitmap, LatLng position, int yOffset, OnInfoWindowClickListener listener) {
        this.bitmap = bitmap;
        this.position = position;
        this.yOffset = yOffset;
        this.listener = listener;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        if (map != null) map.place();
    }

    public LatLng getPosition() { return position; }
}
