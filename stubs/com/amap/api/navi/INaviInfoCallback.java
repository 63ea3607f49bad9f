/** Stand-in for AMap Navi's INaviInfoCallback (the real SDK's native core cannot load here). */
package com.amap.api.navi;

import android.view.View;
import com.amap.api.navi.model.AMapNaviLocation;

public interface INaviInfoCallback {
    void onInitNaviFailure();
    void onGetNavigationText(String s);
    void onLocationChange(AMapNaviLocation l);
    void onArriveDestination(boolean b);
    void onArrivedWayPoint(int i);
    void onStartNavi(int i);
    void onReCalculateRoute(int i);
    void onExitPage(int i);
    void onStrategyChanged(int i);
    void onCalculateRouteSuccess(int[] ints);
    void onCalculateRouteFailure(int i);
    void onNaviDirectionChanged(int i);
    void onDayAndNightModeChanged(int i);
    void onBroadcastModeChanged(int i);
    void onScaleAutoChanged(boolean b);
    void onMapTypeChanged(int i);
    void onStopSpeaking();
    View getCustomMiddleView();
    View getCustomNaviView();
    View getCustomNaviBottomView();
}
