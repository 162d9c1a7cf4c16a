// Stand-in for the blankj utilcode SPStaticUtils the app calls: static access to the one
// SharedPreferences file ("spUtils").
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class SPStaticUtils {

    private SPStaticUtils() {
    }

    /** The one preferences file of the app's stored settings. */
    static SharedPreferences sp() {
        return ActivityUtils.app().getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    /** Puts a String; null removes the key. */
    public static void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void put(String key, float value) {
        sp().edit().putFloat(key, value).apply();
    }

    public static void put(String key, int value) {
        put(key, value, false);
    }

    public static void put(String key, int value, boolean isCommit) {
        SharedPreferences.Editor editor = sp().edit().putInt(key, value);
        if (isCommit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public static void put(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    // A value stored under the key with another type gives the default.

    public static String getString(String key, String defaultValue) {
        // Real utilcode SPUtils lets the SharedPreferences ClassCastException through; this stub
        // and each getter below catch it instead.
        try {
            return sp().getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static float getFloat(String key, float defaultValue) {
        try {
            return sp().getFloat(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static int getInt(String key, int defaultValue) {
        try {
            return sp().getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static long getLong(String key, long defaultValue) {
        try {
            return sp().getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        try {
            return sp().getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }
}
