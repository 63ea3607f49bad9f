/*
 * Sets up the app-wide libraries before any screen opens: XUtil gets the application context, the
 * MMKV settings store is opened, XRouter gets Gson-based JSON for passing objects between pages,
 * and the four fragments are registered so PageOption can open them.
 */
package cn.fenlato.streetscape;

import android.app.Application;

import cn.fenlato.streetscape.core.JsonSerializationService;
import cn.fenlato.streetscape.fragment.FeedbackFragment;
import cn.fenlato.streetscape.fragment.HomeFragment;
import cn.fenlato.streetscape.fragment.InFragment;
import cn.fenlato.streetscape.fragment.OutFragment;
import cn.fenlato.streetscape.utils.MMKVUtils;

import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xutil.XUtil;

/**
 * Hands the application context to the libraries and registers the pages and the JSON service.
 */
public class MyApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        XUtil.init(this);
        // MMKVUtils getters dereference sMMKV, so this must run before any of them;
        // Application.onCreate runs before any activity's onCreate.
        MMKVUtils.init(this);
        XRouter.getInstance().register(SerializationService.class, new JsonSerializationService());
        PageOption.register(HomeFragment.class, InFragment.class, OutFragment.class, FeedbackFragment.class);
    }
}
