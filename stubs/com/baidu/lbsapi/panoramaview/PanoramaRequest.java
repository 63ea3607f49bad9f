/** Stand-in for Baidu Panorama's PanoramaRequest: looks up the bundled panos.txt (the real SDK and its servers are not available). */
package com.baidu.lbsapi.panoramaview;

import android.content.Context;
import com.baidu.lbsapi.model.BaiduPanoData;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public class PanoramaRequest {
    private static final PanoramaRequest INSTANCE = new PanoramaRequest();
    public static PanoramaRequest getInstance(Context context) { return INSTANCE; }

    /** The nearest street-view point within 300 m, longitude first. */
    public BaiduPanoData getPanoramaInfoByLatLon(double lon, double lat) {
        // Unlike the SDK, which asks Baidu's servers, this stub scans bundled panos.txt lines of
        // id|latitude|longitude and keeps the nearest within 300 m, with ties going to the later
        // line.
        String best = null;
        double bestDist = 300;
        try (BufferedReader r = new BufferedReader(new InputStreamReader(
                PanoramaRequest.class.getResourceAsStream("panos.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                String[] f = line.split("\\|");
                if (f.length < 3) continue;
                double d = metres(lat, lon, Double.parseDouble(f[1]), Double.parseDouble(f[2]));
                if (d <= bestDist) {
                    bestDist = d;
                    best = f[0];
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new BaiduPanoData(best);
    }

    /** Equirectangular distance in metres. */
    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double x = Math.toRadians(lon2 - lon1) * Math.cos(Math.toRadians((lat1 + lat2) / 2));
        double y = Math.toRadians(lat2 - lat1);
        return 6371000 * Math.hypot(x, y);
    }
}
