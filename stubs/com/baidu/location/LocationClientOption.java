/**
 * Stand-in for Baidu Location's LocationClientOption (the real SDK is not served). The stand-in client reads one
 * last-known fix per start(), so none of these options changes anything.
 */
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    public void setOpenGps(boolean open) {}
    public void setCoorType(String type) {}
    public void setIsNeedAddress(boolean need) {}
    public void setIsNeedLocationPoiList(boolean need) {}
    public void setLocationMode(LocationMode mode) {}
    public void setOnceLocation(boolean once) {}
}
