/** Stand-in for Baidu Map's PoiCitySearchOption: just the keyword (the real SDK is not served). */
package com.baidu.mapapi.search.poi;

public class PoiCitySearchOption {
    String keyword = "";

    public PoiCitySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }
}
