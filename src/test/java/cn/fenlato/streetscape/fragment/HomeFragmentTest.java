/*
 * Drives HomeFragment inside MainActivity against the Baidu map, location and panorama classes and
 * the test ad manager. It covers zoom limits, the traffic and map-type switches, the street-mode
 * marker, centring on a device fix, opening panoramas and hot VR items, the reward-video gate on
 * free viewings, and navigation. Each test gets a fresh activity, fragment, MapView and BaiduMap
 * from start(). Several tests set or read static fields in UserConstant and Constant (freeTime,
 * qjLatLng, isStreet), and permissions are granted on the application's shadow.
 */
package cn.fenlato.streetscape.fragment;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenlato.streetscape.AppTestBase;
import cn.fenlato.streetscape.R;
import cn.fenlato.streetscape.activity.MainActivity;
import cn.fenlato.streetscape.activity.VRActivity;
import cn.fenlato.streetscape.base.Constant;
import cn.fenlato.streetscape.base.UserConstant;
import cn.fenlato.streetscape.utils.MMKVUtils;

import com.amap.api.navi.RouteActivity;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.bytedance.sdk.openadsdk.TestAds;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends AppTestBase {

    /** A point with no street view within reach (the Summer Palace). */
    private static final LatLng NO_PANO = new LatLng(39.9999, 116.2755);

    private MainActivity activity;
    private HomeFragment home;
    private MapView mapView;
    private BaiduMap map;

    /**
     * Runs before every test, so each test begins with a new MainActivity and the map as the
     * fragment set it up.
     */
    @Before
    public void start() {
        activity = startMain();
        home = home(activity);
        mapView = activity.findViewById(R.id.bmapView);
        map = mapView.getMap();
    }

    /**
     * Grants through the application's shadow; tests call this only after checking the request the
     * app makes without it.
     */
    private static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION);
    }

    /**
     * Gives the drawable resource id the view's background was inflated from, so button states
     * compare against R.drawable ids.
     */
    private static int backgroundOf(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static void assertAt(double latitude, double longitude, LatLng point) {
        assertEquals(latitude, point.latitude, 1e-9);
        assertEquals(longitude, point.longitude, 1e-9);
    }

    /**
     * RecyclerView binds only rows near the screen, so the list is scrolled to the position first,
     * and the helper waits until a holder exists before returning its row view.
     */
    private View hotItem(int position) {
        RecyclerView hotList = activity.findViewById(R.id.hotVrList);
        hotList.scrollToPosition(position);
        waitFor(() -> hotList.findViewHolderForAdapterPosition(position) != null);
        return hotList.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The wait compares by identity: it ends only once the fragment has stored this very LatLng in
     * Constant.qjLatLng. That happens in the map's status-change callback, which is posted to the
     * main looper and does not run during setMapStatus.
     */
    private void moveMapTo(LatLng point) {
        map.setMapStatus(MapStatusUpdateFactory.newLatLng(point));
        waitFor(() -> Constant.qjLatLng == point);
    }

    @Test
    public void zoomStopsAtItsLimitsAndTrafficAndMapTypeSwitch() {
        // Each click on ib_large adds one zoom level; expecting 19, 20 and 21 means the page opens
        // at 18.
        for (int zoom = 19; zoom <= 21; zoom++) {
            click(home.ib_large);
            assertEquals(zoom, map.getMapStatus().zoom, 0f);
        }
        // At 21 a further click leaves the zoom unchanged, shows the maximum toast and disables
        // the zoom-in button.
        click(home.ib_large);
        assertEquals("已经放至最大", ShadowToast.getTextOfLatestToast());
        assertEquals(21f, map.getMapStatus().zoom, 0f);
        assertFalse(home.ib_large.isEnabled());
        // Sixteen clicks go from 21 down to 5, and the zoom-in button is enabled again once the
        // zoom is below the maximum.
        for (int zoom = 20; zoom >= 5; zoom--) {
            click(home.ib_small);
        }
        assertTrue(home.ib_large.isEnabled());
        // At 5 the minimum toast shows, the zoom stays and ib_small is disabled until a zoom-in
        // click enables it again.
        click(home.ib_small);
        assertEquals("已经缩至最小", ShadowToast.getTextOfLatestToast());
        assertEquals(5f, map.getMapStatus().zoom, 0f);
        assertFalse(home.ib_small.isEnabled());
        click(home.ib_large);
        assertTrue(home.ib_small.isEnabled());

        // Traffic toggles on each click, and the button background follows the state.
        click(home.ib_traffic);
        assertTrue(map.isTrafficEnabled());
        assertEquals(R.drawable.ontraffic, backgroundOf(home.ib_traffic));
        click(home.ib_traffic);
        assertFalse(map.isTrafficEnabled());
        assertEquals(R.drawable.offtraffic, backgroundOf(home.ib_traffic));

        // The map-type dialog first marks the second option; choosing an option switches the map
        // type and moves the mark to it.
        click(activity.findViewById(R.id.ib_maptype));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        View types = dialog.getCustomView();
        assertEquals(View.GONE, types.findViewById(R.id.map1State).getVisibility());
        assertEquals(View.VISIBLE, types.findViewById(R.id.map2State).getVisibility());
        click(types.findViewById(R.id.map1));
        assertEquals(BaiduMap.MAP_TYPE_NORMAL, map.getMapType());
        assertEquals(View.VISIBLE, types.findViewById(R.id.map1State).getVisibility());
        click(types.findViewById(R.id.map2));
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map.getMapType());
        assertEquals(View.GONE, types.findViewById(R.id.map1State).getVisibility());
        click(types.findViewById(R.id.closeDialog));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void streetModePutsTheMarkerAtTheCentreFollowsMovesAndHidesIt() {
        // Street mode adds the marker as the MapView's second child, placed at the current map
        // target.
        click(home.ib_street);
        assertEquals("开启街景模式", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.street, backgroundOf(home.ib_street));
        assertEquals(2, mapView.getChildCount());
        assertAt(map.getMapStatus().target.latitude, map.getMapStatus().target.longitude, home.mInfoWindow.getPosition());
        // After the map moves, the marker follows to the new centre.
        moveMapTo(NO_PANO);
        assertAt(NO_PANO.latitude, NO_PANO.longitude, home.mInfoWindow.getPosition());

        // Turning street mode off removes the marker, leaving one child.
        click(home.ib_street);
        assertEquals("关闭街景模式", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.unstreet, backgroundOf(home.ib_street));
        assertEquals(1, mapView.getChildCount());
    }

    @Test
    public void myLocationAsksForPermissionThenCentresOnTheDeviceFix() {
        // Without the permission, the first click only requests ACCESS_FINE_LOCATION.
        click(activity.findViewById(R.id.ib_loc));
        assertEquals(ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        grantLocation();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2400);
        fix.setLongitude(121.4900);
        // LocationClient reads the GPS last-known fix before the network one, so this fix is
        // delivered after the second click.
        shadowOf(activity.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        click(activity.findViewById(R.id.ib_loc));
        // The fix centres the map, switches street mode on and puts the marker on it.
        assertAt(31.2400, 121.4900, map.getMapStatus().target);
        assertTrue(Constant.isStreet);
        assertEquals(R.drawable.street, backgroundOf(home.ib_street));
        assertAt(31.2400, 121.4900, home.mInfoWindow.getPosition());
    }

    @Test
    public void streetViewOpensThePanoramaAtTheMapPointUsingOneViewing() {
        grantLocation();
        // A panorama exists at the starting centre, so the intent's data is PanoUrl followed by
        // its id, and freeTime is 2 afterwards.
        click(activity.findViewById(R.id.inPano));
        assertEquals(Constant.PanoUrl + "pano_beijing_centre", waitForStarted().getDataString());
        assertEquals(2, UserConstant.freeTime);

        // NO_PANO is more than 300 m from every listed panorama, so only the no-street-view toast
        // appears; the test waits for requests to end before checking that nothing was started.
        moveMapTo(NO_PANO);
        click(activity.findViewById(R.id.inPano));
        waitForToast("该位置暂无街景");
        waitForRequestsToEnd();
        assertNull(nextStarted());
    }

    @Test
    public void withNoViewingsLeftARewardVideoAddsThreeBeforeOpening() {
        // With no viewings left, opening a hot item asks first; the negative button closes the
        // dialog and opens nothing.
        UserConstant.freeTime = 0;
        click(hotItem(0));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.ad_lab_no), dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        assertNull(nextStarted());

        // Agreeing while the ad manager fills nothing shows the no-ad toast, opens nothing and
        // keeps the count at 0.
        click(hotItem(0));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        assertEquals(0, UserConstant.freeTime);

        // From here every reward video loads and grants 3 when shown. Only the Constant.ad_reward
        // placement is loaded, the item opens, and 0 + 3 - 1 leaves freeTime at 2.
        TestAds.install(true);
        click(hotItem(0));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(List.of(Constant.ad_reward), TestAds.loaded);
        assertEquals("https://vr.vendor-site.example/scape/vr/1_1.html", nextStarted().getDataString());
        assertEquals(2, UserConstant.freeTime);

        // The same gate guards the street-mode marker, which is the MapView's second child;
        // TestAds is still installed, so the reward again leaves 2.
        grantLocation();
        UserConstant.freeTime = 0;
        click(home.ib_street);
        click(mapView.getChildAt(1));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(Constant.PanoUrl + "pano_beijing_centre", waitForStarted().getDataString());
        assertEquals(2, UserConstant.freeTime);

        // The inPano button is gated as well and asks before opening.
        UserConstant.freeTime = 0;
        click(activity.findViewById(R.id.inPano));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void withAdsOffItemsOpenWithoutALimit() {
        // With ad loading set to close in MMKV, items open at once even with no viewings left.
        MMKVUtils.put("ad_load_status", "close");
        UserConstant.freeTime = 0;
        click(hotItem(0));
        assertEquals("https://vr.vendor-site.example/scape/vr/1_1.html", nextStarted().getDataString());
    }

    @Test
    public void hotItemOpensItsLinkAndMoreOpensTheVrLists() {
        // Hot item 1 opens its page with ACTION_VIEW; item 4 is the "more" entry and starts
        // VRActivity.
        click(hotItem(1));
        Intent web = nextStarted();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://vr.vendor-site.example/scape/vr/1_2.html", web.getDataString());
        click(hotItem(4));
        assertEquals(VRActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Without a view cache, the holder that showed "more" is bound again for another row.
        RecyclerView hotList = activity.findViewById(R.id.hotVrList);
        hotList.setItemViewCacheSize(0);
        // Scrolling back to the start binds rows into reused holders, and every visible row must
        // show the picture and hide the "more" image.
        hotList.scrollBy(-10000, 0);
        for (int i = 0; i < hotList.getChildCount(); i++) {
            View row = hotList.getChildAt(i);
            assertEquals(View.VISIBLE, row.findViewById(R.id.home_vr_pic).getVisibility());
            assertEquals(View.GONE, row.findViewById(R.id.home_vr_pic_more).getVisibility());
        }
    }

    @Test
    public void navigationOpensTheRoutePageOnlyWithLocationPermission() {
        // Without the permission, navigation starts nothing and requests it; once it is granted,
        // RouteActivity opens.
        click(activity.findViewById(R.id.goNavi));
        assertNull(nextStarted());
        assertEquals(ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        grantLocation();
        click(activity.findViewById(R.id.goNavi));
        assertEquals(RouteActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
