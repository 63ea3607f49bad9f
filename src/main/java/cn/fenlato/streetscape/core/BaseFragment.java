/*
 * Base page for the app's XPage fragments. Page setup adds a title bar, then runs initViews and
 * initListeners, and subclasses share one lazily built progress loader that is dismissed when the
 * view is destroyed. Most of the class is overloads for opening pages: they build a PageOption and
 * pass typed values through openPage(PageOption, String, Object), which falls back to JSON via the
 * XRouter SerializationService for other objects. It also rebuilds the title bar after
 * configuration changes and offers a fully transparent status bar helper.
 */
package cn.fenlato.streetscape.core;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import cn.fenlato.streetscape.core.http.loader.ProgressLoader;
import cn.fenlato.streetscape.utils.MMKVUtils;

import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xpage.utils.Utils;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.actionbar.TitleUtils;

import java.io.Serializable;
import java.lang.reflect.Type;

/**
 * 页面基础类
 *
 */
public abstract class BaseFragment extends XPageFragment {
    /**
     * Shared by both getProgressLoader overloads, so at most one loader exists per fragment.
     */
    private IProgressLoader mIProgressLoader;
    @Override
    protected void initPage() {
        initTitle();
        initViews();
        initListeners();
    }
    /**
     * Adds a title bar built from getPageTitle to the root view, whose left action pops this page;
     * the root view must be a ViewGroup or the cast fails.
     */
    protected TitleBar initTitle() {
        return TitleUtils.addTitleBarDynamic((ViewGroup) getRootView(), getPageTitle(), v -> {
            popToBack();
        });
    }



    /**
     * Ads count as enabled unless "ad_load_status" holds something other than "open"; a missing
     * value defaults to "open".
     */
    public boolean checkAdState(){
        return "open".equals(MMKVUtils.getString("ad_load_status","open"));
    }



    public IProgressLoader getProgressLoader() {
        if (mIProgressLoader == null) {
            mIProgressLoader = ProgressLoader.create(getContext());
        }
        return mIProgressLoader;
    }

    /**
     * Creates the loader with the message on first use; later calls reuse that loader and only
     * change its message.
     */
    public IProgressLoader getProgressLoader(String message) {
        if (mIProgressLoader == null) {
            mIProgressLoader = ProgressLoader.create(getContext(),message);
        } else {
            mIProgressLoader.updateMessage(message);
        }
        return mIProgressLoader;
    }



    /**
     * activity的旋转会导致Fragment重新初始化，此处需要当旋转时重新初始化titleBar
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ViewGroup rootView = (ViewGroup) getRootView();
        // Only a title bar at index 0 is replaced; removing the old one before initTitle adds
        // another keeps two bars from piling up.
        if (rootView.getChildAt(0) instanceof TitleBar) {
            rootView.removeViewAt(0);
            initTitle();
        }
    }

    @Override
    public void onDestroyView() {
        // Dismisses any showing loading indicator before the view goes away, so it does not
        // outlive the page.
        if (mIProgressLoader != null) {
            mIProgressLoader.dismissLoading();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 打开新的Activity页面
     *
     * @param newPageClass 打开的新的页面
     * @param <T>
     */
    public <T extends XPageFragment> Fragment openNewPage(Class<T> newPageClass) {
        // Opens in a new activity without setting an animation; the name-based overload below also
        // sets a slide animation.
        return new PageOption(newPageClass)
                .setNewActivity(true)
                .open(this);
    }

    /**
     * 打开新的Activity页面
     *
     * @param name 打开的新的页面名称
     * @param <T>
     */
    public <T extends XPageFragment> Fragment openNewPage(String name) {
        return new PageOption(name)
                .setAnim(CoreAnim.slide)
                .setNewActivity(true)
                .open(this);
    }

    /**
     * 打开新的Activity页面
     *
     * @param newPageClass 打开的新的页面
     * @param <T>
     */
    public <T extends XPageFragment> Fragment openNewPage(Class<T> newPageClass, Class<? extends XPageActivity> toClass) {
        return new PageOption(newPageClass)
                .setNewActivity(true)
                .setContainActivityClazz(toClass)
                .open(this);
    }

    /**
     * 打开新的Activity页面
     *
     * @param newPageClass 打开的新的页面
     * @param key         值存放的key
     * @param value       传递值
     * @param <T>
     */
    public <T extends XPageFragment> Fragment openNewPage(Class<T> newPageClass, String key, Object value) {
        // Sets new-activity mode, then relies on openPage(PageOption, String, Object) to pack the
        // value by type.
        return openPage(new PageOption(newPageClass).setNewActivity(true), key, value);
    }

    /**
     * Order matters: boxed numbers, Boolean and String are all Serializable, so they are matched
     * first to keep their own types. Parcelable is checked before Serializable, so an object that
     * is both travels as Parcelable. Anything else, null included, becomes a JSON string, e.g. a
     * plain bean arrives as a String extra that the target must turn back with deserializeObject.
     */
    public Fragment openPage(PageOption option, String key, Object value) {
        if (value instanceof Integer) {
            option.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            option.putFloat(key, (Float) value);
        } else if (value instanceof String) {
            option.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            option.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            option.putLong(key, (Long) value);
        } else if (value instanceof Double) {
            option.putDouble(key, (Double) value);
        } else if (value instanceof Parcelable) {
            option.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            option.putSerializable(key, (Serializable) value);
        } else {
            option.putString(key, serializeObject(value));
        }
        return option.open(this);
    }

    /**
     * 打开新的页面
     *
     * @param newPageClass 打开的新的页面
     * @param key         值存放的key
     * @param value       传递值
     * @param addToBackStack 是否添加到BackStack
     * @param <T>
     */
    public <T extends XPageFragment> Fragment openPage(Class<T> newPageClass, boolean addToBackStack, String key, String value) {
        return new PageOption(newPageClass)
                .setAddToBackStack(addToBackStack)
                .putString(key, value)
                .open(this);
    }

    /**
     * 打开新的页面
     *
     * @param newPageClass 打开的新的页面
     * @param key         值存放的key
     * @param value       传递值
     * @param <T>
     */
    public <T extends XPageFragment> Fragment openPage(Class<T> newPageClass, String key, Object value) {
        // Defaults to adding the page to the back stack. A value whose static type is String binds
        // to the String overload below instead, which leaves the back stack setting alone.
        return openPage(newPageClass, true, key, value);
    }

    /**
     * 打开新的页面
     *
     * @param newPageClass    打开的新的页面
     * @param addToBackStack 是否添加到BackStack
     * @param key            值存放的key
     * @param value          传递值
     * @param <T>
     */
    public <T extends XPageFragment> Fragment openPage(Class<T> newPageClass, boolean addToBackStack, String key, Object value) {
        // Applies the back stack choice, then uses the same type-ordered packing as the other
        // Object overloads.
        return openPage(new PageOption(newPageClass).setAddToBackStack(addToBackStack), key, value);
    }

    /**
     * 打开新的页面
     *
     * @param newPageClass 打开的新的页面
     * @param key         值存放的key
     * @param value       传递值
     * @param <T>
     */
    public <T extends XPageFragment> Fragment openPage(Class<T> newPageClass, String key, String value) {
        return new PageOption(newPageClass)
                .putString(key, value)
                .open(this);
    }

    /**
     * 通过requestCode获取返回参数
     *
     * @param newPageClass 打开的新的页面
     * @param key         值存放的key
     * @param value       传递值
     * @param requestCode 请求码
     * @param <T>
     */
    public <T extends XPageFragment> Fragment openPageForResult(Class<T> newPageClass, String key, Object value, int requestCode) {
        // Value packing follows the same type order as openPage(PageOption, String, Object).
        return openPage(new PageOption(newPageClass).setRequestCode(requestCode), key, value);
    }

    /**
     * 通过requestCode获取返回参数
     *
     * @param newPageClass 打开的新的页面
     * @param key         值存放的key
     * @param value       传递值
     * @param requestCode 请求码
     * @param <T>
     */
    public <T extends XPageFragment> Fragment openPageForResult(Class<T> newPageClass, String key, String value, int requestCode) {
        return new PageOption(newPageClass)
                .setRequestCode(requestCode)
                .putString(key, value)
                .open(this);
    }

    /**
     * 通过requestCode获取返回参数
     *
     * @param newPageClass 打开的新的页面
     * @param requestCode 请求码
     * @param <T>
     */
    public <T extends XPageFragment> Fragment openPageForResult(Class<T> newPageClass, int requestCode) {
        return new PageOption(newPageClass)
                .setRequestCode(requestCode)
                .open(this);
    }

    /**
     * 将对象序列化成json字符串
     *
     * @param object 需要序列化的对象
     * @return
     */
    public String serializeObject(Object object) {
        // Looks up the serialization service from XRouter on every call instead of caching it.
        SerializationService serializationService = XRouter.getInstance().navigation(SerializationService.class);
        return serializationService.object2Json(object);
    }

    /**
     * 将json字符串反序列化成对象
     *
     * @param input 需要反序列化的json字符串
     * @param clazz 反序列化对象类型
     * @param <T>
     * @return
     */
    public <T> T deserializeObject(String input, Type clazz) {
        SerializationService serializationService = XRouter.getInstance().navigation(SerializationService.class);
        return serializationService.parseObject(input, clazz);
    }

    @Override
    protected void hideCurrentPageSoftInput() {
        // Does nothing when the fragment has no activity.
        if (getActivity() == null) {
            return;
        }
        Utils.hideSoftInputClearFocus(getActivity().getCurrentFocus());
    }

    /**
     * 设置状态栏全透明
     */
    protected void setStatusBarFullTransparent() {
        // On API 21 and up, the translucent flag is cleared, layout extends under the status bar,
        // and the bar is painted transparent. On 19 and 20 only the translucent flag is available,
        // which gives a translucent rather than clear bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//21
            Window window = getActivity().getWindow();
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content draw behind the status bar while
            // keeping the insets steady when bars show or hide.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//19
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Empty by default, so subclasses override it only when they have listeners to register.
     */
    @Override
    protected void initListeners() {

    }

}
