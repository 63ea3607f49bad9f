/** Stand-in for Baidu Location's LocationClient over Android's LocationManager (the real SDK is not served). */
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    public LocationClient(Context context) { this.context = context; }
    public void setLocOption(LocationClientOption option) {}
    public void registerLocationListener(BDAbstractLocationListener l) { listeners.add(l); }

    /** Takes one last-known fix (GPS, then network) and posts it to every listener; no fix, nothing delivered. */
    public void start() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location fix = null;
        try {
            fix = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (fix == null) fix = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
            // No location permission: no fix.
        }
        if (fix == null) return;
        BDLocation loc = new BDLocation(fix);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (BDAbstractLocationListener l : listeners) l.onReceiveLocation(loc);
        });
    }
}
