/** Stand-in for Baidu Map's PoiSearch: matches the keyword against the bundled places.txt (the real SDK and its servers are not available). */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Unlike Baidu's PoiSearch, which queries its servers, this stub matches the keyword
 * case-insensitively against the name or address in a bundled places.txt and calls the listener
 * before searchInCity returns.
 */
public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() { return new PoiSearch(); }
    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener l) { listener = l; }

    public void searchInCity(PoiCitySearchOption option) {
        String k = option.keyword.toLowerCase(Locale.ROOT);
        List<PoiInfo> found = new ArrayList<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(
                PoiSearch.class.getResourceAsStream("places.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                String[] f = line.split("\\|", -1);
                if (f.length < 4) continue;
                if (!f[0].toLowerCase(Locale.ROOT).contains(k) && !f[1].toLowerCase(Locale.ROOT).contains(k)) continue;
                PoiInfo p = new PoiInfo();
                p.name = f[0];
                p.address = f[1];
                p.location = new LatLng(Double.parseDouble(f[2]), Double.parseDouble(f[3]));
                found.add(p);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (listener != null) listener.onGetPoiResult(new PoiResult(found));
    }

    public void destroy() { listener = null; }
}
