/*
 * Settings screen whose one wired row, feedback, opens FeedbackFragment through PageOption.
 */
package cn.fenlato.streetscape.activity;

import android.os.Bundle;

import cn.fenlato.streetscape.R;
import cn.fenlato.streetscape.fragment.FeedbackFragment;

import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.PageOption;

/**
 * Settings: the feedback row opens the feedback page.
 */
public class SettingActivity extends XPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // setNewActivity(true) starts a separate page activity instead of adding the page to this
        // one.
        findViewById(R.id.feedback).setOnClickListener(v ->
                new PageOption(FeedbackFragment.class).setNewActivity(true).open(this));
    }
}
