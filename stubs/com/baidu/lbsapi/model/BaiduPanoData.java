/** Stand-in for Baidu Panorama's BaiduPanoData: the street-view point found, if any (the real SDK is not served). */
package com.baidu.lbsapi.model;

public class BaiduPanoData {
    private final String pid;

    /** pid is null when there is no street view. */
    public BaiduPanoData(String pid) { this.pid = pid; }
    public boolean hasStreetPano() { return pid != null; }
    public String getPid() { return pid; }
}
