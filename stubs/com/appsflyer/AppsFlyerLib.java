// Stand-in for com.appsflyer.AppsFlyerLib: after init and start, answers the conversion listener once per
// start on the main looper with the conversion data a run or test set (setConversionData), or fails when
// none was set (default); keeps a stable AppsFlyer id per install and the customer user id.
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();
    private static volatile Map<String, Object> conversionData;

    private String devKey;
    private AppsFlyerConversionListener conversionListener;
    private boolean debugLog;
    private String customerUserId;
    private final List<String> loggedEvents = new ArrayList<>();

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    /** Run/test control: the attribution the next start reports; null (default) makes it fail. */
    public static void setConversionData(Map<String, Object> data) {
        conversionData = data == null ? null : new HashMap<>(data);
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        this.conversionListener = listener;
        return this;
    }

    public void setDebugLog(boolean debugLog) {
        this.debugLog = debugLog;
    }

    public void start(Context context) {
        final AppsFlyerConversionListener listener = conversionListener;
        final Map<String, Object> data = conversionData;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (data == null) {
                listener.onConversionDataFail("no conversion data");
            } else {
                listener.onConversionDataSuccess(new HashMap<>(data));
            }
        });
    }

    public synchronized String getAppsFlyerUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("appsflyer", Context.MODE_PRIVATE);
        String uid = prefs.getString("uid", null);
        if (uid == null) {
            uid = System.currentTimeMillis() + "-" + UUID.randomUUID().getMostSignificantBits();
            prefs.edit().putString("uid", uid).apply();
        }
        return uid;
    }

    public synchronized void logEvent(Context context, String eventName, Map<String, Object> values) {
        loggedEvents.add(eventName);
    }

    /** Run/test view: the event names logged so far, in order. */
    public synchronized List<String> getLoggedEvents() {
        return new ArrayList<>(loggedEvents);
    }

    public void setCustomerUserId(String customerUserId) {
        this.customerUserId = customerUserId;
    }
}
