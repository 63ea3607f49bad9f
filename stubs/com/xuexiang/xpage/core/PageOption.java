/**
 * Stand-in for XPage's PageOption (XPage is not served): what page to open, how, and with which
 * typed arguments. Pages opened by name must be registered first.
 */
package com.xuexiang.xpage.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.enums.CoreAnim;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class PageOption {

    private static final Map<String, Class<? extends XPageFragment>> PAGES = new HashMap<>();

    private final String mPageClass;
    private final Bundle mArgs = new Bundle();
    private CoreAnim mAnim = CoreAnim.none;
    private boolean mNewActivity;
    private Class<? extends XPageActivity> mContainActivityClazz = XPageActivity.class;
    private boolean mAddToBackStack;
    private int mRequestCode = -1;

    /** Makes the pages openable by name, which is the simple name of the class. */
    @SafeVarargs
    public static void register(Class<? extends XPageFragment>... pages) {
        for (Class<? extends XPageFragment> page : pages) {
            PAGES.put(page.getSimpleName(), page);
        }
    }

    public PageOption(Class<? extends XPageFragment> pageClass) {
        mPageClass = pageClass.getName();
    }

    public PageOption(String pageName) {
        Class<? extends XPageFragment> page = PAGES.get(pageName);
        if (page == null) {
            // Unlike XPage, which finds pages through its annotation processor, this stub knows
            // only the pages passed to register and throws for any other name.
            throw new IllegalArgumentException("No page is registered as " + pageName);
        }
        mPageClass = page.getName();
    }

    public PageOption setAnim(CoreAnim anim) {
        mAnim = anim;
        return this;
    }

    public PageOption setNewActivity(boolean newActivity) {
        mNewActivity = newActivity;
        return this;
    }

    public PageOption setContainActivityClazz(Class<? extends XPageActivity> clazz) {
        mContainActivityClazz = clazz;
        return this;
    }

    public PageOption setAddToBackStack(boolean addToBackStack) {
        mAddToBackStack = addToBackStack;
        return this;
    }

    public PageOption setRequestCode(int requestCode) {
        mRequestCode = requestCode;
        return this;
    }

    public PageOption putInt(String key, int value) {
        mArgs.putInt(key, value);
        return this;
    }

    public PageOption putFloat(String key, float value) {
        mArgs.putFloat(key, value);
        return this;
    }

    public PageOption putString(String key, String value) {
        mArgs.putString(key, value);
        return this;
    }

    public PageOption putBoolean(String key, boolean value) {
        mArgs.putBoolean(key, value);
        return this;
    }

    public PageOption putLong(String key, long value) {
        mArgs.putLong(key, value);
        return this;
    }

    public PageOption putDouble(String key, double value) {
        mArgs.putDouble(key, value);
        return this;
    }

    public PageOption putParcelable(String key, Parcelable value) {
        mArgs.putParcelable(key, value);
        return this;
    }

    public PageOption putSerializable(String key, Serializable value) {
        mArgs.putSerializable(key, value);
        return this;
    }

    /** Opens the page from another page; with a request code, the result goes back to it. */
    public Fragment open(XPageFragment from) {
        return open((XPageActivity) from.requireActivity(), from);
    }

    public Fragment open(XPageActivity activity) {
        return open(activity, null);
    }

    /** Returns the new page, or null when it opens in a new activity. */
    @SuppressWarnings("deprecation")
    private Fragment open(XPageActivity activity, Fragment from) {
        Fragment target = mRequestCode >= 0 ? from : null;
        if (!mNewActivity) {
            return activity.openPage(mPageClass, mArgs, mAnim, mAddToBackStack, target, mRequestCode);
        }
        Intent intent = new Intent(activity, mContainActivityClazz)
                .putExtra(XPageActivity.KEY_PAGE, mPageClass)
                .putExtra(XPageActivity.KEY_ARGS, mArgs)
                .putExtra(XPageActivity.KEY_ANIM, mAnim);
        if (target != null) {
            target.startActivityForResult(intent, mRequestCode);
        } else {
            activity.startActivity(intent);
        }
        return null;
    }
}
