/*
 * Robolectric test that goes home, then settings, then feedback. Each click's started intent is
 * built into its activity by hand. Submitting feedback must show the thank-you toast and finish
 * the page activity.
 */
package cn.fenlato.streetscape.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import cn.fenlato.streetscape.AppTestBase;
import cn.fenlato.streetscape.R;
import cn.fenlato.streetscape.fragment.FeedbackFragment;

import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends AppTestBase {

    @Test
    public void settingsOpenFeedbackWhichThanksAndGoesBack() {
        click(startMain().findViewById(R.id.setting));
        Intent settings = nextStarted();
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, settings).setup().get();
        click(setting.findViewById(R.id.feedback));

        // SettingActivity asked for a new activity, so FeedbackFragment runs in a plain
        // XPageActivity and is found in android.R.id.content.
        XPageActivity page = Robolectric.buildActivity(XPageActivity.class, nextStarted()).setup().get();
        FeedbackFragment feedback = (FeedbackFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The title bar is taken as the first child of the fragment's root view, so a layout that
        // puts anything before it breaks this cast.
        TitleBar titleBar = (TitleBar) ((ViewGroup) feedback.getRootView()).getChildAt(0);
        assertEquals("意见反馈", titleBar.getCenterText().getText().toString());
        // Submitting succeeds with nothing typed, since the test enters no text before the click.
        click(page.findViewById(R.id.sub));
        assertEquals("提交成功，感谢您的反馈！", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }
}
