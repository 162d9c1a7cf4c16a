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

/**
 * currentInstance holds the process-wide application and is assigned in both attachBaseContext and
 * onCreate.
 */
public class GameApplication extends Application {

    public static GameApplication currentInstance;

    /**
     * Returns null until attachBaseContext has run.
     */
    public static Application getInstance() {
        return currentInstance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Assigned before the helper setup, so getInstance is non-null from here on.
        currentInstance = this;
        GameAppHelper.setupApplication(this);
        addContextOffset(1936L);
        addAttachOffset(375L);
        // MultiDex.install comes after the helper setup, so anything that setup loads must be in
        // the primary dex.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/android/game/activity/GameApplication;->onCreate()V");
        // The SafeDK log and hook must run before super.onCreate.
        DexBridge.appClassOnCreateBefore(this);
        super.onCreate();
        currentInstance = this;
        // Tracking, attribution, ads, lifecycle tracking and default config are all set up only
        // when this check passes; otherwise none of it runs.
        if (ProcessUtils.isMainProcess()) {
            // The launch event is tagged "one" on a first launch and "onemore" otherwise.
            TrackManager.submitBuilder(JLogExtBean.create(TrackManager.level0Event1)
                    .setExtValue(AppConfig.isFirstLaunch() ? "one" : "onemore"));
            appendBlindsSuffix("dilactic");
            appendExeuntSuffix("wakeup");
            appendDeroutSuffix("bouet");
            addInitOffset(6993L);
            AdJustManager.getInstance().init(this);
            InstallReferrerManager.start(this);
            AdSdkManager.getInstance().initAds(1);
            ActivityLifecycleDispatcher dispatcher = new ActivityLifecycleDispatcher();
            dispatcher.setListener(new ActivityLifecycleTracker(this));
            // The dispatcher forwards activity lifecycle changes to ActivityLifecycleTracker for
            // the rest of the process.
            registerActivityLifecycleCallbacks(dispatcher);
            addIntOffset(9439);
            addLateOffset(7473L);
            GameAppHelper.applyDefaultConfig(this, new DefaultConfigBean.Builder()
                    .setTitle("drawingline")
                    .setSubtitle(ResourceLoader.getString(R.string.stringRes2131886362))
                    .setPriority(102)
                    .setContent("1.0.2")
                    .setFooter("Google")
                    .setDebug(false)
                    .build());
        }
        addFinalOffset(7291L);
    }

    public String appendBlindsSuffix(String s) {
        return s + "blinds";
    }

    public long addInitOffset(long l) {
        return l + 60684L;
    }

    public int addIntOffset(int i) {
        return i + 16151;
    }

    public String appendDeroutSuffix(String s) {
        return s + "derout";
    }

    public long addContextOffset(long l) {
        return l + 23787L;
    }

    public long addFinalOffset(long l) {
        return l + 22778L;
    }

    public String appendExeuntSuffix(String s) {
        return s + "exeunt";
    }

    public long addAttachOffset(long l) {
        return l + 93376L;
    }

    public long addLateOffset(long l) {
        return l + 4123L;
    }
}
