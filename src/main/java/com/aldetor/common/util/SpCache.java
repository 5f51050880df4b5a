package com.aldetor.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.aldetor.common.AppContext;

import java.util.HashMap;
import java.util.Map;

/**
 * A named key-value store in SharedPreferences. get returns one instance per name. The put
 * methods whose last argument is "sync" write at once (commit) when it is true and in the
 * background (apply) when it is false; putString and putInt write in the background.
 */
public class SpCache {

    private static final Map<String, SpCache> caches = new HashMap<>();

    private final SharedPreferences prefs;

    private SpCache(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static synchronized SpCache get(String name) {
        SpCache cache = caches.get(name);
        if (cache == null) {
            cache = new SpCache(AppContext.getContext().getSharedPreferences(name, Context.MODE_PRIVATE));
            caches.put(name, cache);
        }
        return cache;
    }

    /**
     * "" when the key is absent.
     */
    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public String getStringOrDefault(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public void putStringSync(String key, String value, boolean sync) {
        write(prefs.edit().putString(key, value), sync);
    }

    public void putBooleanSync(String key, boolean value, boolean sync) {
        write(prefs.edit().putBoolean(key, value), sync);
    }

    public void putIntSync(String key, int value, boolean sync) {
        write(prefs.edit().putInt(key, value), sync);
    }

    public void putLongSync(String key, long value, boolean sync) {
        write(prefs.edit().putLong(key, value), sync);
    }

    public void putString(String key, String value) {
        putStringSync(key, value, false);
    }

    public void putInt(String key, int value) {
        putIntSync(key, value, false);
    }

    /**
     * Removes every key of this store.
     */
    public void clearAll(boolean sync) {
        write(prefs.edit().clear(), sync);
    }

    private static void write(SharedPreferences.Editor editor, boolean sync) {
        if (sync) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
