/** Stand-in for AMap Navi's AmapNaviParams: keeps the destination it is given (the real SDK's native core cannot load here). */
package com.amap.api.navi;

public class AmapNaviParams {
    private final Object poi;

    public AmapNaviParams(Object poi) { this.poi = poi; }
}
