/** Stand-in for Baidu Map's MapStatusUpdateFactory: builds status changes (the real SDK is not served and needs a native renderer). */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus m) {
        return new MapStatusUpdate(s -> new MapStatus(m.target != null ? m.target : s.target,
                Float.isNaN(m.zoom) ? s.zoom : m.zoom));
    }

    public static MapStatusUpdate newLatLng(LatLng target) {
        return new MapStatusUpdate(s -> new MapStatus(target, s.zoom));
    }

    public static MapStatusUpdate zoomIn() { return new MapStatusUpdate(s -> new MapStatus(s.target, s.zoom + 1)); }
    public static MapStatusUpdate zoomOut() { return new MapStatusUpdate(s -> new MapStatus(s.target, s.zoom - 1)); }
}
