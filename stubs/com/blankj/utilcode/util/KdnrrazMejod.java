// Stand-in for the blankj utilcode class the app calls under this name (JSON helpers):
// both members use the one Gson of GsonUtils.
package com.blankj.utilcode.util;

public final class KdnrrazMejod {

    private KdnrrazMejod() {
    }

    /** JSON of the object; never throws (an object Gson cannot write gives String.valueOf). */
    public static String SXeSurArsWpk(Object object) {
        try {
            return GsonUtils.toJson(object);
        } catch (Throwable t) {
            return String.valueOf(object);
        }
    }

    public static <T> T zCmpjYbUsTL(String json, Class<T> type) {
        return GsonUtils.fromJson(json, type);
    }
}
