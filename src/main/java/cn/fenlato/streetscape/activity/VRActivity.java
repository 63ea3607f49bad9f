/*
 * Two-tab screen: both list fragments are added once to the same container, and tapping a tab
 * shows its fragment, hides the other and marks only that tab selected.
 */
package cn.fenlato.streetscape.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.fenlato.streetscape.R;
import cn.fenlato.streetscape.fragment.InFragment;
import cn.fenlato.streetscape.fragment.OutFragment;

import com.xuexiang.xpage.base.XPageActivity;

/**
 * The VR lists in two tabs, InFragment and OutFragment, one shown at a time.
 */
public class VRActivity extends XPageActivity {

    private final Fragment[] mPages = {new InFragment(), new OutFragment()};
    private View[] mTabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vr);
        mTabs = new View[]{findViewById(R.id.tabIn), findViewById(R.id.tabOut)};
        // commitNow adds both fragments at once, so showTab(0) below can show and hide them in the
        // same onCreate.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.vrContent, mPages[0])
                .add(R.id.vrContent, mPages[1])
                .commitNow();
        for (int i = 0; i < mTabs.length; i++) {
            // A copy of the loop index, because the lambda can capture only an effectively final
            // variable.
            int index = i;
            mTabs[i].setOnClickListener(v -> showTab(index));
        }
        showTab(0);
    }

    /**
     * index must be 0 or 1; 1 - index is the other tab, e.g. index 1 shows mPages[1], hides
     * mPages[0] and deselects mTabs[0].
     */
    private void showTab(int index) {
        getSupportFragmentManager().beginTransaction()
                .show(mPages[index])
                .hide(mPages[1 - index])
                .commit();
        mTabs[index].setSelected(true);
        mTabs[1 - index].setSelected(false);
    }
}
