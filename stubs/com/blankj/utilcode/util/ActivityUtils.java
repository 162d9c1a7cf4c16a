// Stand-in for the blankj utilcode ActivityUtils the app calls (the top-Activity lookup).
// It also hands the app's Application to the other stand-ins and tracks its Activities from the first such call.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.android.game.activity.GameApplication;

import java.util.Iterator;
import java.util.LinkedList;

public final class ActivityUtils {

    /** Oldest first; an Activity moves to the end when it is created or resumed. */
    private static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();
    private static Application tracked;

    private ActivityUtils() {
    }

    /**
     * The app's Application (no library init is ever called). The first call for an Application
     * registers the Activity tracking on it; GameApplication.onCreate makes such a call
     * (ProcessUtils) before any Activity starts.
     */
    static synchronized Application app() {
        Application app = GameApplication.getInstance();
        if (app != null && app != tracked) {
            tracked = app;
            ACTIVITIES.clear();
            app.registerActivityLifecycleCallbacks(new Tracker());
        }
        return app;
    }

    /** The most recently resumed (or created) Activity that is not finishing, or null. */
    public static Activity getTopActivity() {
        app();
        synchronized (ActivityUtils.class) {
            Iterator<Activity> it = ACTIVITIES.descendingIterator();
            while (it.hasNext()) {
                Activity activity = it.next();
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    return activity;
                }
            }
            return null;
        }
    }

    private static synchronized void toTop(Activity activity) {
        ACTIVITIES.remove(activity);
        ACTIVITIES.addLast(activity);
    }

    private static synchronized void remove(Activity activity) {
        ACTIVITIES.remove(activity);
    }

    private static final class Tracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            toTop(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            toTop(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            remove(activity);
        }
    }
}
