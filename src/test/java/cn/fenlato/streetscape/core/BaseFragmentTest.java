/*
 * Checks, under Robolectric, the page helpers called on HomeFragment: opening FeedbackFragment
 * with one argument of many types, opening for a result, starting pages in a new activity, and one
 * shared progress loader. Each test starts MainActivity and takes its HomeFragment through helpers
 * of the shared test base. Started intents are read back one at a time with nextStarted.
 */
package cn.fenlato.streetscape.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;

import androidx.fragment.app.Fragment;

import cn.fenlato.streetscape.AppTestBase;
import cn.fenlato.streetscape.activity.SettingActivity;
import cn.fenlato.streetscape.entity.VRInfo;
import cn.fenlato.streetscape.fragment.FeedbackFragment;
import cn.fenlato.streetscape.fragment.HomeFragment;

import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.PageOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest extends AppTestBase {

    @Test
    @SuppressWarnings("deprecation")
    public void pagesOpenWithTypedArgumentsObjectsAsJsonAndResultTargets() {
        HomeFragment home = home(startMain());
        // One value each of int, float, String, boolean, long, double, a Parcelable Point and a
        // Serializable Date; each must come back equal from the opened page's arguments under
        // "key".
        Object[] values = {7, 1.5f, "text", true, 8L, 2.5d, new Point(1, 2), new Date(0)};
        for (Object value : values) {
            Fragment page = home.openPage(FeedbackFragment.class, "key", value);
            assertEquals(FeedbackFragment.class, page.getClass());
            assertEquals(value, page.getArguments().get("key"));
        }
        VRInfo info = new VRInfo();
        info.setName("故宫");
        // The VRInfo object is read back with getString, so the page stores it as JSON text, and
        // deserializeObject must rebuild it with the same name.
        String json = home.openPage(new PageOption(FeedbackFragment.class), "key", info).getArguments().getString("key");
        assertEquals("故宫", home.<VRInfo>deserializeObject(json, VRInfo.class).getName());

        // The opener becomes the target fragment and 5 the request code, so the opened page can
        // send its result back to home.
        Fragment forResult = home.openPageForResult(FeedbackFragment.class, "key", "text", 5);
        assertSame(home, forResult.getTargetFragment());
        assertEquals(5, forResult.getTargetRequestCode());

        // Opening by page name returns no fragment; instead an intent for XPageActivity is
        // started, naming the page class under KEY_PAGE.
        assertNull(home.openNewPage("FeedbackFragment"));
        Intent byName = nextStarted();
        assertEquals(XPageActivity.class.getName(), byName.getComponent().getClassName());
        assertEquals(FeedbackFragment.class.getName(), byName.getStringExtra(XPageActivity.KEY_PAGE));
        // Arguments given to a new page travel in the intent's KEY_ARGS bundle.
        home.openNewPage(FeedbackFragment.class, "key", 7);
        assertEquals(7, nextStarted().getBundleExtra(XPageActivity.KEY_ARGS).getInt("key"));
        // The second class picks the activity that hosts the page, in place of XPageActivity.
        home.openNewPage(FeedbackFragment.class, SettingActivity.class);
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void progressLoaderShowsUpdatesAndDismissesOneDialog() {
        HomeFragment home = home(startMain());
        IProgressLoader loader = home.getProgressLoader("加载中");
        loader.showLoading();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A different message and no message both return the same loader, so the one dialog shown
        // above is the one dismissed below.
        assertSame(loader, home.getProgressLoader("更新中"));
        assertSame(loader, home.getProgressLoader());
        loader.dismissLoading();
        assertFalse(dialog.isShowing());
    }
}
