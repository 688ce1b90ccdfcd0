/*
 * Wraps one private preferences file, named by NAME, behind a singleton; string settings take
 * free-form keys, while boolean settings take an SpKey whose name() is the stored key.
 */
package com.pingan.baselibs.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.pingan.baselibs.BaseLibs;

/**
 * The app's settings, kept in SharedPreferences.
 */
public class PropertiesUtil {

    private static final String NAME = "properties";
    private static final PropertiesUtil instance = new PropertiesUtil();

    /**
     * Keys of the boolean settings.
     */
    public enum SpKey {
        LIMITED, READ_CACHE
    }

    public static PropertiesUtil getInstance() {
        return instance;
    }

    /**
     * Fetched on each call through BaseLibs.getContext(), so that context must be available before
     * any access.
     */
    private SharedPreferences sp() {
        return BaseLibs.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public void setString(String key, String value) {
        // apply() writes to disk in the background; the new value is readable at once.
        sp().edit().putString(key, value).apply();
    }

    public String getString(String key, String def) {
        return sp().getString(key, def);
    }

    public boolean getBoolean(SpKey key, boolean def) {
        return sp().getBoolean(key.name(), def);
    }
}
