/*
 * Turns app-level state changes, received from the dispatcher that GameApplication registers, into
 * tracking events. Changes in the activity count reach onActivityCountChanged but are ignored.
 */
package com.android.game.activity;

import android.app.Activity;

import lifecycle.ActivityLifecycleDispatcher;

import com.android.game.bean.work.JLogExtBean;
import com.android.game.manager.TrackManager;

public class ActivityLifecycleTracker implements ActivityLifecycleDispatcher.ActivityLifecycleListener {

    public final GameApplication app;

    public ActivityLifecycleTracker(GameApplication gameApplication) {
        this.app = gameApplication;

    }

    @Override
    public void onAppStateChanged() {
        // Each state change submits one level0Event5 event, built through createWithRetry with the
        // argument 0.
        TrackManager.submitBuilder(JLogExtBean.createWithRetry(TrackManager.level0Event5, 0));
    }

    @Override
    public void onActivityCountChanged(int count, Activity activity) {

    }
}
