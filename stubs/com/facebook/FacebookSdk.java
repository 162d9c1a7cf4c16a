// Stand-in for com.facebook.FacebookSdk (core): keeps the ids and flags the app sets; sdkInitialize marks the
// SDK initialised and calls back on the main looper.
package com.facebook;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.EnumSet;
import java.util.Set;

public final class FacebookSdk {
    private static volatile String applicationId;
    private static volatile String clientToken;
    private static volatile boolean autoInitEnabled;
    private static volatile boolean advertiserIdCollectionEnabled;
    private static volatile boolean debugEnabled;
    private static volatile boolean autoLogAppEventsEnabled;
    private static volatile boolean initialized;
    private static volatile boolean fullyInitialized;
    private static final Set<LoggingBehavior> loggingBehaviors = EnumSet.noneOf(LoggingBehavior.class);

    public interface InitializeCallback {
        void onInitialized();
    }

    private FacebookSdk() {
    }

    public static void setApplicationId(String id) {
        applicationId = id;
    }

    public static void setClientToken(String token) {
        clientToken = token;
    }

    /**
     * Here initialisation only sets a flag and posts the callback to the main looper; no
     * application id, client token or manifest data is read or checked, unlike the real Facebook
     * SDK.
     */
    public static void sdkInitialize(Context context, InitializeCallback callback) {
        initialized = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onInitialized();
            }
        });
    }

    public static void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }

    public static void setAdvertiserIDCollectionEnabled(boolean enabled) {
        advertiserIdCollectionEnabled = enabled;
    }

    public static void setIsDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
        autoLogAppEventsEnabled = enabled;
    }

    public static void addLoggingBehavior(LoggingBehavior behavior) {
        synchronized (loggingBehaviors) {
            loggingBehaviors.add(behavior);
        }
    }

    public static void fullyInitialize() {
        fullyInitialized = true;
    }
}
