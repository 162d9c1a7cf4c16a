/*
 * Starts the Facebook and AppsFlyer SDKs, listens for AppsFlyer conversion data and forwards it
 * once to the server as an attribution request. init must run first: it stores the Application and
 * registers this singleton as the listener, and the conversion callback later reads that
 * Application to get the AppsFlyer UID. Once-only behaviour rests on boolean flags kept in
 * SPStaticUtils storage.
 */
package com.android.game.manager;

import android.app.Application;

import app.config.ConfigStrings;
import app.resource.ResourceLoader;

import com.android.game.bean.net_ask.AFAttributionRequest;
import com.android.game.retrofit.AbstractObserver;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;

import java.util.Map;

import play.drawingline.puzzlejoy.com.R;

public class AdJustManager implements AppsFlyerConversionListener {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    public static volatile AdJustManager instance;

    /**
     * Null until init runs, and onConversionDataSuccess passes it to getAppsFlyerUID.
     */
    public Application application;

    public static AdJustManager getInstance() {
        if (instance == null) {
            synchronized (AdJustManager.class) {
                // Rechecked under the lock so two threads that both saw null create only one
                // instance.
                if (instance == null) {
                    instance = new AdJustManager();
                }
            }
        }
        return instance;
    }


    public void init(Application application) {
        this.application = application;

        GameAppHelper.initFacebookSdk();

        // Passing this registers the callbacks below, which fire only after start.
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", this, application);
        AppsFlyerLib.getInstance().setDebugLog(false);
        AppsFlyerLib.getInstance().start(application);

        TrackManager.logWithExtras(ConfigStrings.INIT_EVENT, "", "");
        SPStaticUtils.put(ConfigStrings.INIT_FLAG_KEY, true);
    }

    /**
     * The user qualified (no price rule at registration, or the eCPM rule met): starts Facebook
     * with the ids registration stored and reports one conversion. Once per install.
     */
    public void init2(Application application) {
        if (SPStaticUtils.getBoolean("AdjustConversion", false)) {
            return;
        }
        // The flag is written before the event is logged, so a later call returns early even if
        // logging fails.
        SPStaticUtils.put("AdjustConversion", true);
        GameAppHelper.initFacebookSdk();
        AppsFlyerLib.getInstance().logEvent(application,
                ResourceLoader.getFormattedString(R.string.conversionEvent), null);
    }

    // Sends the conversion data once; the stored flag prevents repeated requests
    public final void requestAttribution(Map conversionData, String AdjustUUID) {
        // Anything thrown while building or sending is caught and ignored below, leaving the flag
        // unset so a later call sends again.
        try {
            if (conversionData != null) {
                // The flag is set only in onNext, so calls made before a response arrives each
                // send a request.
                if (!SPStaticUtils.getBoolean("AdjustAttribution", false)) {

                    AFAttributionRequest request = new AFAttributionRequest(ConfigStrings.ATTRIBUTION_SOURCE, conversionData, AdjustUUID);
                    NetManager.sendAttributionRequest(request, new AbstractObserver<String>() {
                        @Override
                        public void onNext(String s) {
                            SPStaticUtils.put("AdjustAttribution", true);

                            AdSdkManager.getInstance().requestBaseInfo();

                            TrackManager.logWithExtras(ConfigStrings.ATTRIBUTION_SUCCESS_EVENT, GsonUtils.toJson(request), s);
                        }
                    });
                }
            }

        } catch (Throwable throwable) {

        }
    }

    @Override
    public void onConversionDataSuccess(Map<String, Object> map) {
        // Conversion data and UID are forwarded directly.
        requestAttribution(map, AppsFlyerLib.getInstance().getAppsFlyerUID(application));
    }

    /**
     * These three callbacks do nothing, so a failed conversion fetch sends no attribution request.
     */
    @Override
    public void onConversionDataFail(String s) {

    }

    @Override
    public void onAppOpenAttribution(Map<String, String> map) {

    }

    @Override
    public void onAttributionFailure(String s) {

    }
}
