/** Stand-in for Baidu Map's MapStatus: the map centre and zoom (the real SDK is not served and needs a native renderer). */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {
    public final LatLng target;
    /** Float.NaN means "keep the current zoom". */
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static class Builder {
        private float zoom = Float.NaN;

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public MapStatus build() { return new MapStatus(null, zoom); }
    }
}
