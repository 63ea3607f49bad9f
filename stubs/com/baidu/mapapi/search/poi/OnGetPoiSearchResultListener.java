/** Stand-in for Baidu Map's OnGetPoiSearchResultListener (the real SDK is not served). */
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {
    void onGetPoiResult(PoiResult result);
}
