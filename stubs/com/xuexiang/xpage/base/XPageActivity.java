/**
 * Stand-in for XPage's XPageActivity (XPage is not served): hosts pages in its content view; one
 * started by PageOption opens the page its intent names.
 */
package com.xuexiang.xpage.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.xuexiang.xpage.enums.CoreAnim;

public class XPageActivity extends FragmentActivity {

    public static final String KEY_PAGE = "xpage_page";
    public static final String KEY_ARGS = "xpage_args";
    public static final String KEY_ANIM = "xpage_anim";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String page = getIntent().getStringExtra(KEY_PAGE);
        if (savedInstanceState == null && page != null) {
            CoreAnim anim = (CoreAnim) getIntent().getSerializableExtra(KEY_ANIM);
            openPage(page, getIntent().getBundleExtra(KEY_ARGS), anim, false, null, 0);
        }
    }

    /** Shows the page in place of the current one; a target page gets its result by requestCode. */
    @SuppressWarnings("deprecation")
    public Fragment openPage(String pageClass, Bundle args, CoreAnim anim, boolean addToBackStack,
                             Fragment target, int requestCode) {
        Fragment page = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), pageClass);
        page.setArguments(args);
        if (target != null) {
            page.setTargetFragment(target, requestCode);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (anim == CoreAnim.slide) {
            transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right,
                    android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        transaction.replace(android.R.id.content, page);
        if (addToBackStack) {
            transaction.addToBackStack(pageClass);
        }
        transaction.commit();
        return page;
    }
}
