/*
 * Keeps a running count of started activities, raised in onActivityStarted and lowered in
 * onActivityStopped, and after each change hands the listener the new count and the activity. When
 * a start brings the count to 1, or a stop brings it to 0, it also calls onAppStateChanged. The
 * other lifecycle callbacks do nothing.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts started activities and tells the listener of each change, and of the app moving between
 * foreground and background (the count crossing 0 and 1).
 */
public class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {

    public interface ActivityLifecycleListener {
        void onAppStateChanged();

        void onActivityCountChanged(int count, Activity activity);
    }

    public ActivityLifecycleListener listener;

    public int startedCount = 0;

    public void setListener(ActivityLifecycleListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        // Only the step from 0 to 1 is a state change; a second activity starting, count 2,
        // reports the count alone.
        dispatch(activity, startedCount == 1);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        dispatch(activity, startedCount == 0);
    }

    public void dispatch(Activity activity, boolean stateChanged) {
        if (listener == null) {
            return;
        }
        // Runs before onAppStateChanged, so that callback already sees the new count, e.g. 0 after
        // the last stop.
        listener.onActivityCountChanged(startedCount, activity);
        if (stateChanged) {
            listener.onAppStateChanged();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
