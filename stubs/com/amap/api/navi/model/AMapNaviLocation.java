/** Stand-in for AMap Navi's AMapNaviLocation: empty (the real SDK's native core cannot load here). */
package com.amap.api.navi.model;

public class AMapNaviLocation {
}
