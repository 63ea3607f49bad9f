/*
 * Runs the home map screen: a Baidu map with zoom, traffic, map-type and street-view controls, a
 * horizontal list of popular VR items, and entry points to settings, POI search, VR and AMap
 * navigation. The static Constant.qjLatLng is the point every panorama request uses; it is set by
 * a device location fix, a returned POI search, or the end of any map pan. Panorama and VR opens
 * go through checkAdState and UserConstant.freeTime, which may first ask the user to watch a
 * reward ad. PanoPresenter reports back through success and failed, and list results and errors
 * reach the UI through the handler.
 */
package cn.fenlato.streetscape.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenlato.streetscape.R;
import cn.fenlato.streetscape.activity.PoiActivity;
import cn.fenlato.streetscape.activity.SettingActivity;
import cn.fenlato.streetscape.activity.VRActivity;
import cn.fenlato.streetscape.adapter.HomeVrDataAdapter;
import cn.fenlato.streetscape.base.Constant;
import cn.fenlato.streetscape.base.UserConstant;
import cn.fenlato.streetscape.core.BaseFragment;
import cn.fenlato.streetscape.core.PangleInteractionAd;
import cn.fenlato.streetscape.core.PangleRewardAd;
import cn.fenlato.streetscape.entity.VRInfo;
import cn.fenlato.streetscape.presenter.PanoPresenter;
import cn.fenlato.streetscape.presenter.view.IPanoView;
import cn.fenlato.streetscape.utils.Utils;
import cn.fenlato.streetscape.utils.XToastUtils;

import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.app.ActivityUtils;

import java.util.List;

@Page(anim = CoreAnim.none)
@SuppressWarnings("unused")
public class HomeFragment extends BaseFragment implements INaviInfoCallback, IPanoView {

    /**
     * Null until initViews finds bmapView; the location listener checks it before touching the
     * map.
     */
    private MapView mMapView = null;

    @BindView(R.id.ib_small)
    ImageButton ib_small;

    private BaiduMap mBaiduMap;

    @BindView(R.id.ib_large)
    ImageButton ib_large;

    /**
     * The starting zoom, then the zoom of the last finished map status change.
     */
    private float zoomLevel;

    @BindView(R.id.ib_street)
    ImageButton ib_street;
    @BindView(R.id.ib_traffic)
    ImageButton ib_traffic;
    private boolean isFirstLocation = true;
    @BindView(R.id.goNaviView)
    CardView cvGoNaviView;
    /**
     * The street-view marker shown at Constant.qjLatLng; null until showPano first runs, and
     * replaced by a new window on each showPano call.
     */
    InfoWindow mInfoWindow;
    PanoPresenter panoPresenter;
    @BindView(R.id.searchPoi)
    CardView searchPoi;

    @BindView(R.id.hotVrList)
    RecyclerView hotVrList;
    /**
     * Starts with no data and is filled when the presenter's hot VR result passes through the
     * handler.
     */
    HomeVrDataAdapter homeVrDataAdapter;
    PangleRewardAd rewardAd;
    private LocationClient mLocationClient;

    /**
     * The map-type dialog; it is not cancelable, so only the closeDialog listener set in initView
     * dismisses it.
     */
    MaterialDialog dialog;
    ImageView closeDialog;
    FrameLayout map1;
    FrameLayout map2;

    ImageView map1State;
    ImageView map2State;

    /**
     * Copy of the map's current type, read when the dialog opens, so that the taps below can skip
     * setting the type it already has.
     */
    int mapType;


    /**
     * The presenter and adapter are created before vrHotInfo is called, so a reply can always find
     * homeVrDataAdapter.
     */
    @Override
    protected void initViews() {

        setStatusBarFullTransparent();
        StatusBarUtils.setStatusBarLightMode(getActivity());

        panoPresenter = new PanoPresenter(this);
        rewardAd = new PangleRewardAd();
        mMapView = findViewById(R.id.bmapView);
        mMapView.removeViewAt(1);

        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();

        // Satellite is the starting type, so the map-type dialog first shows the second option
        // ticked.
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);


        MapStatus.Builder builder = new MapStatus.Builder();
        // Starts at 18, inside the 5 to 21 range that the zoom buttons enforce.
        zoomLevel = 18.0f;
        builder.zoom(zoomLevel);
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
        mBaiduMap.setMapStatus(mMapStatusUpdate);

        // The location layer must be on for the setMyLocationData calls below to draw anything.
        mBaiduMap.setMyLocationEnabled(true);

        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus status) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus status, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus status) {

            }

            // Runs after every pan or zoom, including ones started by code, so the map centre
            // becomes the panorama point and the location dot is moved there with a fixed
            // direction of 100.
            @Override
            public void onMapStatusChangeFinish(MapStatus status) {
                LatLng ln = status.target;
                zoomLevel = status.zoom;
                MyLocationData locData = new MyLocationData.Builder()
                        .direction(100).latitude(ln.latitude)
                        .longitude(ln.longitude).build();
                mBaiduMap.setMyLocationData(locData);


                Constant.qjLatLng = ln;
                // A pan moves away from any searched POI, so the search flag is cleared.
                Constant.isSearchPoi = false;
                if (mInfoWindow != null) {
                    // While street mode is on the marker follows the map centre; when it is off
                    // the hidden window is left where it was.
                    if (Constant.isStreet) {
                        mInfoWindow.setPosition(ln);
                    }
                }


            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        hotVrList.setLayoutManager(layoutManager);
        homeVrDataAdapter = new HomeVrDataAdapter(null);
        hotVrList.setAdapter(homeVrDataAdapter);
        panoPresenter.vrHotInfo();
        // The trailing "more" item added in handleMessage opens the full VR screen; any other item
        // opens its link, possibly after the ad check.
        homeVrDataAdapter.setOnItemClickListener((itemView, item, pos) -> {
                    if ("more".equals(item.getLink())) {
                        ActivityUtils.startActivity(VRActivity.class);
                    } else {
                        Constant.vrState = true;
                        if (checkAdState()) {
                            // With no free views left the user is offered a reward ad; initAd gets
                            // code 2 and the item link here, while panorama requests pass 1 and
                            // null.
                            if (UserConstant.freeTime <= 0) {
                                DialogLoader.getInstance().showConfirmDialog(
                                        getContext(),
                                        "您的观看次数已经用完，去看一个视频广告可获得3次观看机会。",
                                        getString(R.string.ad_lab_yes),
                                        (dialog, which) -> {
                                            dialog.dismiss();
                                            rewardAd.initAd(getActivity(), 2, item.getLink());
                                        },
                                        getString(R.string.ad_lab_no),
                                        ((dialog, which) -> {
                                            dialog.dismiss();
                                        }));
                            } else {
                                // Marks that this open uses up a free view before the page is
                                // opened.
                                UserConstant.isConsume = true;
                                Utils.goWeb(getActivity(), item.getLink());
                            }
                        }else{
                            // With checkAdState false the link opens directly, but isConsume is
                            // still set.
                            UserConstant.isConsume = true;
                            Utils.goWeb(getActivity(), item.getLink());
                        }
                    }

                }
        );
        // The navigation card and an interaction ad appear only when checkAdState is true.
        if (checkAdState()) {
            cvGoNaviView.setVisibility(View.VISIBLE);
            new PangleInteractionAd().loadAd(getActivity());

        } else {

            cvGoNaviView.setVisibility(View.GONE);
        }

        // Returning from POI search takes priority over locating the device; the flag is cleared
        // first so a later rebuild of the view locates normally. If poiInfo is null neither
        // centring nor location runs.
        if (Constant.isSearchPoi) {
            Constant.isSearchPoi = false;
            if (Constant.poiInfo != null) {
                LatLng latLng = Constant.poiInfo.getLocation();
                Constant.qjLatLng = latLng;
                MyLocationData locData = new MyLocationData.Builder()
                        .direction(100).latitude(latLng.latitude)
                        .longitude(latLng.longitude).build();
                if (mBaiduMap == null) {
                    mBaiduMap = mMapView.getMap();
                }
                mBaiduMap.setMyLocationData(locData);
                MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(latLng);
                // Centring on the POI also fires onMapStatusChangeFinish, which writes the same
                // point back to qjLatLng.
                mBaiduMap.setMapStatus(u);

                if (Constant.isStreet) {
                    ib_street.setBackgroundResource(R.drawable.street);
                    // The street marker is shown only if street mode was already on; this path
                    // never turns it on.
                    showPano();
                }

            }
        } else {
            initLocation();
        }


    }

    /**
     * Whatever the request code or grant result, a new location request is started.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        initLocation();
    }

    /**
     * Builds a new InfoWindow with the pano icon at the current qjLatLng, lifted by an offset of
     * -50; tapping it runs the same free-view and ad check as the inPano button.
     */
    private void showPano() {

        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.pano);


        InfoWindow.OnInfoWindowClickListener listener = new InfoWindow.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick() {

                if (!checkAdState()) {

                    goToPano();

                } else {
                    if (UserConstant.freeTime <= 0) {
                        DialogLoader.getInstance().showConfirmDialog(
                                getContext(),
                                "您的观看次数已经用完，去看一个视频广告可获得3次观看机会。",
                                getString(R.string.ad_lab_yes),
                                (dialog, which) -> {
                                    dialog.dismiss();
                                    // Only the ad is started here; no panorama request is sent
                                    // from this branch.
                                    rewardAd.initAd(getActivity(), 1, null);

                                },
                                getString(R.string.ad_lab_no),
                                ((dialog, which) -> {
                                    dialog.dismiss();
                                }));

                    } else {
                        UserConstant.isConsume = true;

                        goToPano();
                    }

                }
            }
        };

        mInfoWindow = new InfoWindow(bitmap, Constant.qjLatLng, -50, listener);
        mBaiduMap.showInfoWindow(mInfoWindow);
    }

    private void goToPano() {
        // The presenter takes longitude first, then latitude, the reverse of the LatLng field
        // order.
        panoPresenter.getPanoramaInfoByLatLon(Constant.qjLatLng.longitude, Constant.qjLatLng.latitude);
    }

    /**
     * Code 1 carries a panorama link string that is appended to Constant.PanoUrl and opened; code
     * 2 carries the hot VR list and is handed to the handler so the adapter is updated on the
     * handler's thread.
     */
    @Override
    public void success(int code, Object ret) {
        if (code == 1) {
            String link = (String) ret;
            Utils.goWeb(getContext(), Constant.PanoUrl + link);

        } else if (code == 2) {

            Message message = new Message();
            message.obj = ret;
            handler.sendMessage(message);
        }
    }

    /**
     * The no-argument Handler is tied to the Looper of the thread that creates the fragment, so
     * both the list update and the error toast run there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.obj != null) {
                // The presenter's list is changed in place: one "more" entry is appended, so a
                // list of 5 items shows as 6 with the last opening VRActivity.
                List<VRInfo> infoList = (List<VRInfo>) msg.obj;
                VRInfo info = new VRInfo();
                info.setName("更多");
                info.setLink("more");

                infoList.add(info);
                homeVrDataAdapter.setInfos(infoList);
            }
        }
    };

    @Override
    public void failed(String msg) {

        // The toast is posted rather than shown directly, because failed may be called off the
        // handler's thread.
        handler.post(() -> XToastUtils.error(msg));
    }


    private void closePano() {
        // Only hides the current window; mInfoWindow is kept, and showPano later replaces it.
        mBaiduMap.hideInfoWindow(mInfoWindow);
    }

    @SingleClick
    @OnClick({R.id.ib_vr, R.id.ib_loc, R.id.ib_small, R.id.inPano, R.id.ib_large,
            R.id.ib_street, R.id.ib_traffic, R.id.setting, R.id.ib_maptype, R.id.searchPoi, R.id.goNavi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting:

                ActivityUtils.startActivity(SettingActivity.class);

                break;
            case R.id.ib_vr:
                ActivityUtils.startActivity(VRActivity.class);
                break;
            case R.id.searchPoi:
                ActivityUtils.startActivity(PoiActivity.class);

                break;
            case R.id.goNavi:
                // Navigation opens only when fine location is granted and no rationale is pending;
                // otherwise permission is requested, and its result starts a location fix instead
                // of navigation.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {

                    // Params built with null leave the route page to choose its own start and end.
                    AmapNaviPage.getInstance().showRouteActivity(getContext(), new AmapNaviParams(null), this);

                } else {

                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
                }
                break;
            case R.id.inPano:
                // Same permission rule as goNavi, then the same free-view check as the street
                // marker tap.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
                } else {

                    if (!checkAdState()) {

                        goToPano();

                    } else {
                        if (UserConstant.freeTime <= 0) {
                            DialogLoader.getInstance().showConfirmDialog(
                                    getContext(),
                                    "您的观看次数已经用完，去看一个视频广告可获得3次观看机会。",
                                    getString(R.string.ad_lab_yes),
                                    (dialog, which) -> {
                                        dialog.dismiss();
                                        rewardAd.initAd(getActivity(), 1, null);

                                    },
                                    getString(R.string.ad_lab_no),
                                    ((dialog, which) -> {
                                        dialog.dismiss();
                                    }));

                        } else {
                            UserConstant.isConsume = true;

                            goToPano();
                        }

                    }
                }

                break;
            case R.id.ib_loc:
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
                } else {


                    // A fresh client is made only the first time; because the option asks for a
                    // single fix, later taps call start again to get a new one.
                    isFirstLocation = true;
                    if (mLocationClient == null) {
                        initLocation();
                    } else {
                        mLocationClient.start();
                    }
                }

                break;
            case R.id.ib_small:

                // zoomLevel is refreshed only when a status change finishes, so the bound is
                // checked against the last settled zoom. At 5 or below this button disables itself
                // and stops; zooming in later enables it again.
                if (zoomLevel <= 5) {
                    ib_small.setEnabled(false);
                    XToastUtils.info("已经缩至最小");
                    return;
                }
                // Any successful zoom out moves away from the upper bound, so the zoom-in button
                // is enabled again.
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomOut());
                ib_large.setEnabled(true);

                break;
            case R.id.ib_large:

                // Mirror of the zoom-out rule with an upper bound of 21.
                if (zoomLevel >= 21) {
                    XToastUtils.info("已经放至最大");
                    ib_large.setEnabled(false);
                    return;
                }
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomIn());
                ib_small.setEnabled(true);
                break;
            case R.id.ib_traffic:
                // Toggles traffic based on the map's own state and swaps the icon to match.
                if (mBaiduMap.isTrafficEnabled()) {

                    mBaiduMap.setTrafficEnabled(false);
                    ib_traffic.setBackgroundResource(R.drawable.offtraffic);

                } else {
                    mBaiduMap.setTrafficEnabled(true);
                    ib_traffic.setBackgroundResource(R.drawable.ontraffic);
                }
                break;
            case R.id.ib_street:
                showPanoStatus();

                break;
            case R.id.ib_maptype:
                showEditMapTypeDialog();
                break;
        }


    }

    /**
     * Flips the shared Constant.isStreet flag, updates the icon and shows or hides the marker;
     * showing creates a new window at the current qjLatLng.
     */
    private void showPanoStatus() {
        if (Constant.isStreet) {
            Constant.isStreet = false;
            XToastUtils.success("关闭街景模式");
            ib_street.setBackgroundResource(R.drawable.unstreet);
            closePano();
        } else {
            Constant.isStreet = true;
            XToastUtils.success("开启街景模式");
            ib_street.setBackgroundResource(R.drawable.street);
            showPano();
        }

    }

    private void showEditMapTypeDialog() {
        dialog = new MaterialDialog.Builder(getActivity())
                .cancelable(false)
                .customView(R.layout.dialog_edit_maptype, false)
                .show();
        // The custom view exists only after show, so its controls are looked up afterwards.
        initView(dialog.getCustomView());
    }

    private void initView(View customView) {



        closeDialog = customView.findViewById(R.id.closeDialog);
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Reads the type from the map each time the dialog opens, so it also reflects any type not
        // set by this dialog.
        mapType = mMapView.getMap().getMapType();

        map1State = customView.findViewById(R.id.map1State);
        map2State = customView.findViewById(R.id.map2State);


        // Any type other than normal, not only satellite, shows the second option as selected.
        if (mapType == BaiduMap.MAP_TYPE_NORMAL) {
            map1State.setVisibility(View.VISIBLE);
            map2State.setVisibility(View.GONE);
        } else {
            map2State.setVisibility(View.VISIBLE);
            map1State.setVisibility(View.GONE);
        }

        map1 = customView.findViewById(R.id.map1);
        map2 = customView.findViewById(R.id.map2);


        map1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Updating mapType along with the map keeps the next tap's check right while the
                // dialog stays open.
                if (mapType != BaiduMap.MAP_TYPE_NORMAL) {
                    mapType = BaiduMap.MAP_TYPE_NORMAL;
                    mMapView.getMap().setMapType(BaiduMap.MAP_TYPE_NORMAL);
                    map1State.setVisibility(View.VISIBLE);
                    map2State.setVisibility(View.GONE);

                }
            }
        });
        map2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mapType != BaiduMap.MAP_TYPE_SATELLITE) {
                    mapType = BaiduMap.MAP_TYPE_SATELLITE;
                    mMapView.getMap().setMapType(BaiduMap.MAP_TYPE_SATELLITE);

                    map2State.setVisibility(View.VISIBLE);
                    map1State.setVisibility(View.GONE);

                }
            }
        });
    }

    /**
     * Each call builds and registers a new LocationClient and replaces the stored one.
     */
    private void initLocation() {
        mLocationClient = new LocationClient(getActivity());

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // Asks for bd09ll coordinates so the fix can go straight into Baidu map calls without
        // conversion.
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setIsNeedLocationPoiList(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // A single fix is requested, so the client stops after one result and ib_loc must call
        // start to locate again.
        option.setOnceLocation(true);
        mLocationClient.setLocOption(option);
        MyLocationListener listener = new MyLocationListener();
        mLocationClient.registerLocationListener(listener);
        mLocationClient.start();
    }

    /**
     * Handles each location fix by drawing the device position, making it the panorama point,
     * switching street mode on and centring the map there.
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {

            // Fixes that come before the map view exists, or without a location, are ignored.
            if (location != null && mMapView != null) {
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        .direction(location.getDirection()).latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build();
                if (mBaiduMap == null) {
                    mBaiduMap = mMapView.getMap();
                }
                mBaiduMap.setMyLocationData(locData);
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                Constant.qjLatLng = ll;
                Constant.isSearchPoi = false;
                // A fix always turns street mode on and shows the marker, whatever the user had
                // chosen before.
                Constant.isStreet=true;
                ib_street.setBackgroundResource(R.drawable.street);
                showPano();
                MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
                // The marker is placed before centring; the centring then fires
                // onMapStatusChangeFinish, which moves it to the settled centre while street mode
                // is on.
                mBaiduMap.setMapStatus(u);

                isFirstLocation = false;


            }
        }


    }

    /**
     * Returning null for the three custom views leaves the AMap route page with its default
     * layout.
     */
    @Override
    public View getCustomMiddleView() {
        return null;
    }

    @Override
    public View getCustomNaviView() {
        return null;
    }

    @Override
    public View getCustomNaviBottomView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Returns null so this page shows no title bar; the map uses the full, transparent status bar
     * area.
     */
    @Override
    protected TitleBar initTitle() {
        return null;
    }

    /**
     * The remaining navigation callbacks do nothing; this screen only opens the route page and
     * does not react to its events.
     */
    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onArriveDestination(boolean b) {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onReCalculateRoute(int i) {

    }

    @Override
    public void onExitPage(int i) {

    }

    @Override
    public void onStrategyChanged(int i) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onNaviDirectionChanged(int i) {

    }

    @Override
    public void onDayAndNightModeChanged(int i) {

    }

    @Override
    public void onBroadcastModeChanged(int i) {

    }

    @Override
    public void onScaleAutoChanged(boolean b) {

    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public void onStopSpeaking() {

    }
}
