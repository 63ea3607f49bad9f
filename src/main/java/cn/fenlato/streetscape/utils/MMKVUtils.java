package cn.fenlato.streetscape.utils;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * Settings kept in the default MMKV store. init must run first, in the application.
 */
public class MMKVUtils {

    private static MMKV sMMKV;

    public static void init(Context context) {
        MMKV.initialize(context);
        sMMKV = MMKV.defaultMMKV();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return sMMKV.decodeBool(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return sMMKV.decodeString(key, defaultValue);
    }

    /**
     * A Boolean is stored as one; any other value as its text.
     */
    public static void put(String key, Object value) {
        if (value instanceof Boolean) {
            sMMKV.encode(key, (Boolean) value);
        } else {
            sMMKV.encode(key, String.valueOf(value));
        }
    }
}
