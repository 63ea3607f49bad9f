/**
 * Stand-in for XPage's XPageFragment (XPage is not served): a page that inflates its layout, binds
 * it with ButterKnife and sets itself up in initPage.
 */
package com.xuexiang.xpage.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class XPageFragment extends Fragment {

    private View mRootView;
    private Unbinder mUnbinder;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected void initPage() {
        initViews();
        initListeners();
    }

    protected void initListeners() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, mRootView);
        initPage();
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        mUnbinder.unbind();
        super.onDestroyView();
    }

    public View getRootView() {
        return mRootView;
    }

    /** The page's name: its class's simple name. */
    public String getPageTitle() {
        return getClass().getSimpleName();
    }

    public <T extends View> T findViewById(int id) {
        return mRootView.findViewById(id);
    }

    protected void hideCurrentPageSoftInput() {
    }

    /** Goes back to the previous page, or closes the activity when this page is the first. */
    public void popToBack() {
        hideCurrentPageSoftInput();
        FragmentManager manager = getParentFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            requireActivity().finish();
        }
    }
}
