/*
 * Wraps a MaxInterstitialAd that load() creates; setAdListener, loadAd and show pass straight to
 * it and need load() to have run first, while isReady alone copes with a missing ad by answering
 * false.
 */
package tn;

import android.app.Activity;

import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;

/**
 * A MAX interstitial ad; it takes the rewarded listener, whose onUserRewarded it never calls.
 */
public class AppLovinInterstitialDelegate implements AdDelegate {
    public MaxInterstitialAd interstitialAd;

    @Override
    public void load(String adUnitId, AppLovinSdk sdk, Activity activity) {
        // Each call builds a new ad object, replacing the earlier one together with its listener.
        interstitialAd = new MaxInterstitialAd(adUnitId, sdk, activity);
    }

    @Override
    public void setAdListener(MaxRewardedAdListener listener) {
        interstitialAd.setListener(listener);
    }

    @Override
    public void loadAd() {
        interstitialAd.loadAd();
    }

    @Override
    public boolean isReady() {
        return interstitialAd != null && interstitialAd.isReady();
    }

    @Override
    public void show(Activity activity) {
        interstitialAd.showAd(activity);
    }
}
