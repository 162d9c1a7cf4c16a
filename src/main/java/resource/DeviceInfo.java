/*
 * Static readers of device attributes; each answers from one Android API, build field, file check
 * or AppConfig value and holds no state of its own. Flags come back as 1 or 0, and strings fall
 * back to "" or "none" when their source has nothing.
 */
package resource;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.SystemClock;
import android.util.DisplayMetrics;

import com.android.game.manager.AppConfig;

import java.io.File;

/**
 * Device attributes for the snapshot AppConfig.initDeviceConfig stores.
 */
public abstract class DeviceInfo {

    /** Width x height in pixels, e.g. "1080x2340". */
    public static String getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    public static String getDeviceIdentifier(Context context) {
        return DeviceIdHelper.getDeviceId(context);
    }

    /** Bytes. */
    public static long getTotalMemory(Context context) {
        // getMemoryInfo fills this object in place, so totalMem is only meaningful after that
        // call.
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info.totalMem;
    }

    /** Bytes free on the app's data partition. */
    public static long getFreeStorage(Context context) {
        return context.getFilesDir().getUsableSpace();
    }

    /** Milliseconds since boot. */
    public static long getUptime() {
        return SystemClock.elapsedRealtime();
    }

    public static String getCpuAbi(Context context) {
        // SUPPORTED_ABIS lists ABIs in order of preference, so index 0 is the primary one; an
        // empty array gives "".
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }

    /** kind 1: type of the active network ("WIFI", "MOBILE"); else its subtype; "none" offline. */
    public static String getNetworkState(Context context, int kind) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network, or one that is not connected, both give "none" before kind is looked
        // at.
        if (info == null || !info.isConnected()) {
            return "none";
        }
        // Any kind other than 1, including 0, asks for the subtype name instead of the type.
        return kind == 1 ? info.getTypeName() : info.getSubtypeName();
    }

    /** 1 when an su binary is present. */
    public static int isRooted(Context context) {
        // Only these two fixed paths are checked; either one existing gives 1.
        return new File("/system/bin/su").exists() || new File("/system/xbin/su").exists() ? 1 : 0;
    }

    /** 1 on an emulator build. */
    public static int isEmulator(Context context) {
        // Any one of the three build markers is enough for 1.
        return Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu") ? 1 : 0;
    }

    public static String getCpuModel(Context context) {
        return Build.HARDWARE;
    }

    /** The version code the app configured at start (GameApplication). */
    public static int getAppVersionCode() {
        return AppConfig.getRequiredVersion();
    }

    public static String getKernelVersion() {
        // A JVM system property; "" when it is not set.
        return System.getProperty("os.version", "");
    }

    /** A BatteryManager.BATTERY_HEALTH_* value. */
    public static int getBatteryHealth(Context context) {
        // With a null receiver nothing is registered; the call returns the last sticky battery
        // broadcast, and null when there is none, which gives UNKNOWN.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery == null ? BatteryManager.BATTERY_HEALTH_UNKNOWN
                : battery.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
    }

    /** 1 = landscape. */
    public static int getOrientationState(Context context) {
        // Portrait and undefined orientation both give 0.
        return context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE ? 1 : 0;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }
}
