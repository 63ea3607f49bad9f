/** Stand-in for Baidu Map's BaiduMap: map state, map-type colour and one info window (the real SDK is not served and needs a native renderer). */
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.baidu.mapapi.model.LatLng;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1, MAP_TYPE_SATELLITE = 2;

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus s);
        void onMapStatusChangeStart(MapStatus s, int reason);
        void onMapStatusChange(MapStatus s);
        void onMapStatusChangeFinish(MapStatus s);
    }

    private final MapView mapView;
    private final View surface;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int mapType;
    private boolean traffic;
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12);
    private OnMapStatusChangeListener listener;
    private InfoWindow shown;
    private ImageView shownView;

    BaiduMap(MapView mapView, View surface) {
        this.mapView = mapView;
        this.surface = surface;
        setMapType(MAP_TYPE_NORMAL);
    }

    public void setMapType(int type) {
        mapType = type;
        surface.setBackgroundColor(type == MAP_TYPE_SATELLITE ? 0xFF1E3A26 : 0xFFF2EAD8);
    }

    public int getMapType() { return mapType; }
    public void setTrafficEnabled(boolean enabled) { traffic = enabled; }
    public boolean isTrafficEnabled() { return traffic; }
    /** This stand-in draws no location dot. */
    public void setMyLocationEnabled(boolean enabled) { }
    public void setMyLocationData(MyLocationData data) { }
    public MapStatus getMapStatus() { return status; }

    public void setMapStatus(MapStatusUpdate update) {
        MapStatus s = status = update.op.apply(status);
        place();
        handler.post(() -> {
            if (listener != null) listener.onMapStatusChangeFinish(s);
        });
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener l) { listener = l; }

    public void showInfoWindow(InfoWindow w) {
        hideInfoWindow(shown);
        ImageView iv = new ImageView(mapView.getContext());
        iv.setImageResource(w.bitmap.resId);
        iv.setOnClickListener(v -> {
            if (w.listener != null) w.listener.onInfoWindowClick();
        });
        mapView.addView(iv, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        shown = w;
        shownView = iv;
        w.map = this;
        place();
    }

    public void hideInfoWindow(InfoWindow w) {
        if (w == null || w != shown) return;
        mapView.removeView(shownView);
        w.map = null;
        shown = null;
        shownView = null;
    }

    /** Moves the shown window's view to its LatLng, relative to the centred target (y north up on the map). */
    void place() {
        if (shown == null) return;
        // Pixels per degree at this zoom, applied to latitude as well as longitude. This is a flat
        // projection, unlike the Mercator projection the Baidu map draws, so markers away from the
        // centre sit off their real spot.
        double ppd = 256 * Math.pow(2, status.zoom) / 360;
        shownView.setTranslationX((float) ((shown.position.longitude - status.target.longitude) * ppd));
        shownView.setTranslationY((float) (-(shown.position.latitude - status.target.latitude) * ppd) + shown.yOffset);
    }
}
