/*
 * Robolectric tests of the home screen as launched. One checks the map setup and the hot list the
 * local server returns. The other checks that the location request and the ad behaviour follow the
 * MMKV flags. AppTestBase marks the permission request done before each test, so the second test
 * writes the key back itself to get a first start.
 */
package cn.fenlato.streetscape.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenlato.streetscape.AppTestBase;
import cn.fenlato.streetscape.R;
import cn.fenlato.streetscape.adapter.HomeVrDataAdapter;
import cn.fenlato.streetscape.base.Constant;
import cn.fenlato.streetscape.fragment.HomeFragment;
import cn.fenlato.streetscape.utils.MMKVUtils;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.bytedance.sdk.openadsdk.TestAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestBase {

    @Test
    public void startShowsHomeWithSatelliteMapAndHotList() {
        MainActivity activity = startMain();
        assertEquals(HomeFragment.class, home(activity).getClass());
        BaiduMap map = ((MapView) activity.findViewById(R.id.bmapView)).getMap();
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map.getMapType());
        // The home map starts in satellite view at zoom 18; the delta of 0 demands an exact float.
        assertEquals(18f, map.getMapStatus().zoom, 0f);
        HomeVrDataAdapter adapter = (HomeVrDataAdapter) ((RecyclerView) activity.findViewById(R.id.hotVrList)).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            names.add(adapter.getItem(i).getName());
        }
        assertEquals(List.of("故宫", "长城", "埃菲尔铁塔", "罗马斗兽场", "更多"), names);
    }

    @Test
    public void firstStartAsksForLocationOnceAndAdsDecideNavigationAndInteractionAd() {
        // Storing false under this key makes the next start count as the first, undoing what
        // resetState recorded.
        MMKVUtils.put("frist_requestperm_state", false);
        // While TestAds is installed, its loaded list records the ad slot ids the app asks for;
        // restoreAds uninstalls it after each test.
        TestAds.install(false);
        MainActivity first = startMain();
        // On the first start, before ad_load_status is set to close, the app requests a
        // permission, shows the navigation entry and loads exactly one interaction ad.
        assertNotNull(shadowOf(first).getLastRequestedPermission());
        assertEquals(View.VISIBLE, first.findViewById(R.id.goNaviView).getVisibility());
        assertEquals(List.of(Constant.ad_interaction), TestAds.loaded);

        // Cleared so the second start's loads are checked on their own; the ad status is then
        // stored as close.
        TestAds.loaded.clear();
        MMKVUtils.put("ad_load_status", "close");
        MainActivity later = startMain();
        // The first start recorded the request, so nothing is asked this time; with the status
        // close, the navigation entry is hidden and no ad is loaded.
        assertNull(shadowOf(later).getLastRequestedPermission());
        assertEquals(View.GONE, later.findViewById(R.id.goNaviView).getVisibility());
        assertTrue(TestAds.loaded.isEmpty());
    }
}
