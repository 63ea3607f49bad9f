/*
 * Robolectric test of the place search, from the home screen's search button back to the home map.
 * A helper types a keyword, clicks search and returns the view of one result row. The test checks
 * the empty-keyword toast and the rows shown for several keywords. It then checks that choosing a
 * row finishes the search, restarts MainActivity with CLEAR_TOP and centres the home map on that
 * place.
 */
package cn.fenlato.streetscape.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenlato.streetscape.AppTestBase;
import cn.fenlato.streetscape.R;
import cn.fenlato.streetscape.base.Constant;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PoiActivityTest extends AppTestBase {

    private static View search(PoiActivity activity, String keyword, int row) {
        ((EditText) activity.findViewById(R.id.keyword)).setText(keyword);
        click(activity.findViewById(R.id.search));
        RecyclerView list = activity.findViewById(R.id.poiList);
        // Scrolling first makes RecyclerView bind the row, and idling the main looper runs the
        // pending layout; without both, findViewHolderForAdapterPosition can return null.
        list.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    @Test
    public void keywordListsMatchingPlacesAndAChosenOneCentresTheHomeMap() {
        click(startMain().findViewById(R.id.searchPoi));
        // nextStarted skips permission requests, so this is the intent the search click produced.
        Intent open = nextStarted();
        assertEquals(PoiActivity.class.getName(), open.getComponent().getClassName());
        PoiActivity poi = Robolectric.buildActivity(PoiActivity.class, open).setup().get();
        RecyclerView list = poi.findViewById(R.id.poiList);

        click(poi.findViewById(R.id.search));
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        // A blank keyword sends no request, so the list stays empty.
        assertEquals(0, list.getAdapter().getItemCount());

        View row = search(poi, "北京", 0);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("天安门广场", ((TextView) row.findViewById(R.id.poiResultName)).getText().toString());
        assertEquals("北京市东城区东长安街", ((TextView) row.findViewById(R.id.poiAddress)).getText().toString());
        // For this keyword's first result the address view is hidden.
        assertEquals(View.GONE, search(poi, "兵马俑", 0).findViewById(R.id.poiAddress).getVisibility());

        // isStreet is set true before the tap; resetState puts it back to false for the other
        // tests.
        Constant.isStreet = true;
        click(search(poi, "外滩", 0));
        assertTrue(poi.isFinishing());
        Intent back = nextStarted();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // Robolectric starts no activity by itself, so MainActivity is built from the returned
        // intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        // Runs whatever the start posted to the main looper before the map is read.
        shadowOf(Looper.getMainLooper()).idle();
        MapView mapView = main.findViewById(R.id.bmapView);
        LatLng centre = mapView.getMap().getMapStatus().target;
        // The chosen place is at 31.24, 121.49; the map centre must match it within 1e-9 degrees,
        // and Constant.qjLatLng holds the same point.
        assertEquals(31.2400, centre.latitude, 1e-9);
        assertEquals(121.4900, centre.longitude, 1e-9);
        assertEquals(centre, Constant.qjLatLng);
        assertEquals(2, mapView.getChildCount());
    }
}
