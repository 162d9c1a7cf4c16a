/*
 * Holds the MaxRewardedAd that load() obtains; the other methods pass straight to it and, apart
 * from isReady, need load() to have run first.
 */
package tn;

import android.app.Activity;

import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;

/**
 * A MAX rewarded ad.
 */
public class AppLovinRewardedDelegate implements AdDelegate {
    public MaxRewardedAd rewardedAd;

    @Override
    public void load(String adUnitId, AppLovinSdk sdk, Activity activity) {
        // getInstance instead of a constructor: the SDK hands out one shared rewarded ad per ad
        // unit.
        rewardedAd = MaxRewardedAd.getInstance(adUnitId, sdk, activity);
    }

    @Override
    public void setAdListener(MaxRewardedAdListener listener) {
        rewardedAd.setListener(listener);
    }

    @Override
    public void loadAd() {
        rewardedAd.loadAd();
    }

    @Override
    public boolean isReady() {
        return rewardedAd != null && rewardedAd.isReady();
    }

    @Override
    public void show(Activity activity) {
        rewardedAd.showAd(activity);
    }
}
