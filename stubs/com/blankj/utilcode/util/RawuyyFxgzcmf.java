// Stand-in for the blankj utilcode class the app calls under this name (static preferences access):
// the same preferences file as SPStaticUtils, so keys written through one are read through the other.
package com.blankj.utilcode.util;

public final class RawuyyFxgzcmf {

    private RawuyyFxgzcmf() {
    }

    /** Puts a String; null removes the key. */
    public static void mAw2jxQ58uu(String key, String value) {
        SPStaticUtils.put(key, value);
    }

    public static String QhFzi5w54bbUkBLlmmeMbxP(String key, String defaultValue) {
        return SPStaticUtils.getString(key, defaultValue);
    }

    public static String UTMY8hQG(String key) {
        return SPStaticUtils.getString(key, "");
    }

    public static void HNGHxryrnZA(String key, float value) {
        SPStaticUtils.sp().edit().putFloat(key, value).apply();
    }

    public static float zCmpjYbUsTL(String key, float defaultValue) {
        try {
            return SPStaticUtils.sp().getFloat(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static void OM0mq2L06uLQHmVkI(String key, int value) {
        SPStaticUtils.put(key, value);
    }

    public static int MHcPOAwUyTP(String key, int defaultValue) {
        return SPStaticUtils.getInt(key, defaultValue);
    }

    public static void yUgY88QcYWoIZoBKhCdTCD(String key, long value) {
        SPStaticUtils.put(key, value);
    }

    public static long BuPTQXki4chtjO8mM7SRe3qb(String key, long defaultValue) {
        return SPStaticUtils.getLong(key, defaultValue);
    }

    public static void cyfQkGpkfgMy3pJn(String key, boolean value) {
        SPStaticUtils.put(key, value);
    }

    public static boolean g3hz4GUjN6f6BV3LX(String key, boolean defaultValue) {
        return SPStaticUtils.getBoolean(key, defaultValue);
    }
}
