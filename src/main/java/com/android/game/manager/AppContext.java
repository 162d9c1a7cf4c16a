/*
 * Static access to the application and to the activity on top. getContext and getApplication
 * return the same GameApplication instance. getCurrentActivity throws a checked Exception when no
 * activity is alive, so callers must handle that case.
 */
package com.android.game.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.android.game.activity.GameApplication;
import com.blankj.utilcode.util.ActivityUtils;

public abstract class AppContext {

    public static Activity getCurrentActivity() throws Exception {

        Activity a = ActivityUtils.getTopActivity();

        if (a == null)
            throw new Exception("currentActivity is not alive");

        return a;

    }

    public static Context getContext() {
        return GameApplication.getInstance();
    }

    public static Application getApplication() {
        return GameApplication.getInstance();
    }

}
