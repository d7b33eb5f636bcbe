/*
 * One shared instance that reads and writes strings in the app's private preferences file, reached
 * through the context BaseApplication keeps.
 */
package com.example.tomasyb.baselib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.tomasyb.baselib.base.BaseApplication;

/**
 * The app's preferences, in its own file.
 */
public class SPUtils {
    private static final SPUtils INSTANCE = new SPUtils();

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences preferences() {
        // The preferences are looked up on every call, so BaseApplication.onCreate must have run
        // before any read or write.
        return BaseApplication.getAppContext().getSharedPreferences("emergency", Context.MODE_PRIVATE);
    }

    /**
     * Never null: "" for a key never set.
     */
    public String getString(String key) {
        return preferences().getString(key, "");
    }

    public void put(String key, String value) {
        // apply writes to disk in the background, but getString sees the new value at once.
        preferences().edit().putString(key, value).apply();
    }
}
