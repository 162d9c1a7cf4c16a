// Stand-in for the shared part of AppLovin MAX full-screen ads (MaxRewardedAd, MaxInterstitialAd): load
// ends in onAdLoaded or onAdLoadFailed on the main looper, filled from AppLovinSdk.setAdUnitRevenue; show
// runs onAdDisplayed, [reward], onAdHidden on the main looper.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

abstract class FullscreenAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    MaxAdListener listener;
    /** The loaded ad not yet shown, or null. */
    private volatile Ad loadedAd;

    FullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        mainHandler.post(() -> {
            // Fill comes from the revenue set by AppLovinSdk.setAdUnitRevenue, not from a network
            // request as in the AppLovin SDK.
            Double revenue = AppLovinSdk.getAdUnitRevenue(adUnitId);
            Ad ad = revenue == null ? null : new Ad(adUnitId, revenue);
            loadedAd = ad;
            if (listener == null) {
                return;
            }
            if (ad == null) {
                listener.onAdLoadFailed(adUnitId, new MaxError(MaxError.NO_FILL, "No Fill"));
            } else {
                listener.onAdLoaded(ad);
            }
        });
    }

    public boolean isReady() {
        return loadedAd != null;
    }

    public void showAd(Activity activity) {
        final Ad ad = loadedAd;
        loadedAd = null;
        mainHandler.post(() -> {
            if (listener == null) {
                return;
            }
            if (ad == null) {
                listener.onAdDisplayFailed(new Ad(adUnitId, 0),
                        new MaxError(MaxError.FULLSCREEN_AD_NOT_READY, "Ad not ready"));
                return;
            }
            listener.onAdDisplayed(ad);
            onWatched(ad);
            listener.onAdHidden(ad);
        });
    }

    /** Called between onAdDisplayed and onAdHidden. */
    void onWatched(MaxAd ad) {
    }

    static final class Ad implements MaxAd {
        private final String adUnitId;
        private final double revenue;

        Ad(String adUnitId, double revenue) {
            this.adUnitId = adUnitId;
            this.revenue = revenue;
        }

        @Override
        public String getAdUnitId() {
            return adUnitId;
        }

        @Override
        public double getRevenue() {
            return revenue;
        }

        @Override
        public String getNetworkName() {
            // Always "AppLovin" here, while AppLovin's MaxAd names whichever mediated network
            // served the ad.
            return "AppLovin";
        }

        @Override
        public String getNetworkPlacement() {
            return adUnitId;
        }

        @Override
        public String getRevenuePrecision() {
            return "exact";
        }
    }
}
