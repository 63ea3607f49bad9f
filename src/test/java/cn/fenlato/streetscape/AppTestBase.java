package cn.fenlato.streetscape;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenlato.streetscape.activity.MainActivity;
import cn.fenlato.streetscape.base.Constant;
import cn.fenlato.streetscape.base.UserConstant;
import cn.fenlato.streetscape.fragment.HomeFragment;
import cn.fenlato.streetscape.presenter.PanoPresenter;

import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import com.bytedance.sdk.openadsdk.TestAds;

import vendorapi.VendorApiServer;

/**
 * Runs the vendor API stand-in on a free local port for a test class, points the app at it, and
 * resets the app's shared state before each test.
 */
public abstract class AppTestBase {

    protected static VendorApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = VendorApiServer.start(Constant.appId, Constant.appSecret);
        Constant.vrdata_url = server.url("/scape/app/vrdt/list");
        Constant.vrHotInfo_url = server.url("/scape/app/vrdt/hot");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void resetState() {
        UserConstant.freeTime = 3;
        UserConstant.isConsume = false;
        Constant.isStreet = false;
        Constant.isSearchPoi = false;
        Constant.poiInfo = null;
        Constant.qjLatLng = null;
        Constant.fristRequestPermDone();
    }

    @After
    public void restoreAds() {
        TestAds.uninstall();
    }

    /** The next activity the app started, or null; permission requests are passed over. */
    public static Intent nextStarted() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()));
        return intent;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("timed out", i < 200);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Clicks and runs what the click posted (ButterKnife re-enables clicks in a posted task). */
    public static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the app to start an activity, perhaps from a worker thread. */
    public static Intent waitForStarted() {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextStarted()) != null);
        return started[0];
    }

    public static void waitForToast(String text) {
        waitFor(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** Waits until every request has ended, its callbacks included, then runs what they posted. */
    public static void waitForRequestsToEnd() {
        waitFor(() -> Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
                .noneMatch(frame -> frame.getClassName().startsWith(PanoPresenter.class.getName())));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** MainActivity as the launcher starts it, with its hot list loaded. */
    public static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView hotList = activity.findViewById(R.id.hotVrList);
        waitFor(() -> hotList.getAdapter().getItemCount() > 0);
        return activity;
    }

    public static HomeFragment home(MainActivity activity) {
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }
}
