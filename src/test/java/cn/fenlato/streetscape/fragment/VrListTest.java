/*
 * Starts VRActivity and checks its two list tabs, InFragment and OutFragment, each a two-column
 * grid filled by its own paged requests. Each grid shows six items at first, two more when
 * scrolled to the end, none after that, and six again on pull-to-refresh. The test also checks
 * that tabs switch by hiding and showing, that a click opens the item's link and uses one viewing,
 * and that a request signed with a wrong app secret ends in an error toast.
 */
package cn.fenlato.streetscape.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.fenlato.streetscape.AppTestBase;
import cn.fenlato.streetscape.R;
import cn.fenlato.streetscape.activity.VRActivity;
import cn.fenlato.streetscape.base.Constant;
import cn.fenlato.streetscape.base.UserConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VrListTest extends AppTestBase {

    /**
     * Reads item names in adapter order so whole pages can be compared.
     */
    private static List<String> names(InFragment page) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < page.vrListAdapter.getItemCount(); i++) {
            names.add(page.vrListAdapter.getItem(i).getName());
        }
        return names;
    }

    /** Pulls the list down: SwipeRefreshLayout calls its listener once the pull is done. */
    private static void pullDown(InFragment page) throws ReflectiveOperationException {
        // Reads SwipeRefreshLayout's private listener field and calls onRefresh directly in place
        // of a drag gesture; the main looper is then idled for 200 ms so that posted work runs.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(page.mRefreshLayout)).onRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void tabsShowTheirOwnPagedGridsThatLoadMoreRefreshAndOpenItems() throws Exception {
        VRActivity activity = Robolectric.buildActivity(VRActivity.class).setup().get();
        // Fragments are taken by position: index 0 must be InFragment and index 1 OutFragment.
        InFragment in = (InFragment) activity.getSupportFragmentManager().getFragments().get(0);
        OutFragment out = (OutFragment) activity.getSupportFragmentManager().getFragments().get(1);
        // Both tabs load their first pages on start, six items each.
        waitFor(() -> in.vrListAdapter.getItemCount() == 6 && out.vrListAdapter.getItemCount() == 6);
        assertEquals(List.of("故宫", "长城", "西湖", "黄山", "布达拉宫", "兵马俑"), names(in));
        assertEquals("埃菲尔铁塔", out.vrListAdapter.getItem(0).getName());
        assertEquals(2, ((GridLayoutManager) in.vrList.getLayoutManager()).getSpanCount());
        assertTrue(in.isVisible());
        assertTrue(out.isHidden());
        // Switching tabs hides one fragment and shows the other, so both stay added.
        click(activity.findViewById(R.id.tabOut));
        assertTrue(in.isHidden());
        assertTrue(out.isVisible());
        click(activity.findViewById(R.id.tabIn));

        // Scrolling to the end loads the next page and adds two items. The second scroll finds no
        // more, and the count is checked only after requests end.
        in.vrList.scrollBy(0, 10000);
        waitFor(() -> in.vrListAdapter.getItemCount() == 8);
        assertEquals(List.of("桂林山水", "张家界"), names(in).subList(6, 8));
        in.vrList.scrollBy(0, 10000);
        waitForRequestsToEnd();
        assertEquals(8, in.vrListAdapter.getItemCount());

        // Refresh replaces the list with the first page rather than appending to it, and the
        // refresh indicator stops.
        pullDown(in);
        waitFor(() -> in.vrListAdapter.getItemCount() == 6);
        assertFalse(in.mRefreshLayout.isRefreshing());

        // Clicking the second item opens its link and leaves freeTime at 2.
        click(in.vrList.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("https://vr.vendor-site.example/scape/vr/1_2.html", nextStarted().getDataString());
        assertEquals(2, UserConstant.freeTime);

        // A wrong appSecret makes the request's signature fail. The finally block restores the
        // static secret so later tests use the right one.
        String secret = Constant.appSecret;
        Constant.appSecret = "not-the-secret";
        try {
            pullDown(in);
            waitForToast("签名错误");
            waitForRequestsToEnd();
        } finally {
            Constant.appSecret = secret;
        }
    }
}
