// Stand-in for the AppLovin MAX SDK entry point (com.applovin.sdk.AppLovinSdk): one instance per process,
// its settings, an initialize call that answers later on the main looper, and the per-ad-unit fill a run or
// test sets (setAdUnitRevenue) in place of the ad network.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AppLovinSdk {
    private static AppLovinSdk instance;
    private static final Map<String, Double> revenues = new ConcurrentHashMap<>();

    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    /** Answers once per call, on the main looper after this call returns. */
    public void initialize(AppLovinSdkInitializationConfiguration configuration,
                           SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onSdkInitialized(new AppLovinSdkConfiguration());
            }
        });
    }

    /**
     * Run/test control: the revenue (USD per impression) an ad unit fills with from now on; null means
     * no fill, which is also the default for every ad unit.
     */
    public static void setAdUnitRevenue(String adUnitId, Double revenue) {
        if (revenue == null) {
            revenues.remove(adUnitId);
        } else {
            revenues.put(adUnitId, revenue);
        }
    }

    /** What the ad unit fills with, or null for no fill (read by the ad objects at load time). */
    public static Double getAdUnitRevenue(String adUnitId) {
        return adUnitId == null ? null : revenues.get(adUnitId);
    }
}
