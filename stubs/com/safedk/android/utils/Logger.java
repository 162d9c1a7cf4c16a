// Stand-in for SafeDK's build-time instrumentation logger (com.safedk.android.utils.Logger): silent.
package com.safedk.android.utils;

public class Logger {
    public static void d(String message) {
    }
}
