/** Stand-in for XRouter (not served): hands out the services the application registered. */
package com.xuexiang.xrouter.launcher;

import java.util.HashMap;
import java.util.Map;

public final class XRouter {

    private static final XRouter INSTANCE = new XRouter();

    private final Map<Class<?>, Object> mServices = new HashMap<>();

    public static XRouter getInstance() {
        return INSTANCE;
    }

    public <T> void register(Class<T> service, T implementation) {
        mServices.put(service, implementation);
    }

    /** The registered implementation of the service, or null when none is. */
    public <T> T navigation(Class<T> service) {
        return service.cast(mServices.get(service));
    }
}
