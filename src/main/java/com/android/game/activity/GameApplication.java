/*
 * Application entry point. attachBaseContext publishes the instance and passes it to GameAppHelper
 * before MultiDex installs. onCreate does its work only in the main process: it sends a launch
 * event, starts the attribution, install-referrer and ad SDKs, registers the lifecycle dispatcher
 * with an ActivityLifecycleTracker, and applies a default config.
 */
package com.android.game.activity;

import android.app.Application;
import android.content.Context;
import androidx.multidex.MultiDex;

import lifecycle.ActivityLifecycleDispatcher;

import com.android.game.bean.work.DefaultConfigBean;
import com.android.game.bean.work.JLogExtBean;
import com.android.game.manager.AdJustManager;
import com.android.game.manager.AdSdkManager;
import com.android.game.manager.AppConfig;
import com.android.game.manager.GameAppHelper;
import com.android.game.manager.InstallReferrerManager;
import com.android.game.manager.TrackManager;
import com.blankj.utilcode.util.ProcessUtils;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import app.resource.ResourceLoader;

import play.drawingline.puzzlejoy.com.R;

public class GameApplication extends Application {

    /**
     * Set in both attachBaseContext and onCreate, so getInstance returns this object from the
     * earliest callback onward and null only before attach.
     */
    public static GameApplication currentInstance;

    public static Application getInstance() {
        return currentInstance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        currentInstance = this;
        // Runs before MultiDex.install, so it can only rely on classes that load without the
        // secondary dex files.
        GameAppHelper.setupApplication(this);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/android/game/activity/GameApplication;->onCreate()V");
        // This hook runs before super.onCreate.
        DexBridge.appClassOnCreateBefore(this);
        super.onCreate();
        currentInstance = this;
        // Other processes of the app skip all SDK setup and tracking below.
        if (ProcessUtils.isMainProcess()) {
            TrackManager.submitBuilder(JLogExtBean.create(TrackManager.level0Event1)
                    .setExtValue(AppConfig.isFirstLaunch() ? "one" : "onemore"));
            AdJustManager.getInstance().init(this);
            InstallReferrerManager.start(this);
            AdSdkManager.getInstance().initAds(1);
            // The dispatcher forwards app state changes to ActivityLifecycleTracker, which submits
            // a tracking event for each one.
            ActivityLifecycleDispatcher dispatcher = new ActivityLifecycleDispatcher();
            dispatcher.setListener(new ActivityLifecycleTracker(this));
            registerActivityLifecycleCallbacks(dispatcher);
            // Fixed values, except the subtitle, which is read from a string resource.
            GameAppHelper.applyDefaultConfig(this, new DefaultConfigBean.Builder()
                    .setTitle("drawingline")
                    .setSubtitle(ResourceLoader.getString(R.string.stringRes2131886362))
                    .setPriority(102)
                    .setContent("1.0.2")
                    .setFooter("Google")
                    .setDebug(false)
                    .build());
        }
    }
}
