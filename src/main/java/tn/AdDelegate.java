package tn;

import android.app.Activity;

import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinSdk;

/**
 * One MAX full-screen ad object behind a wrapper: load() binds it to the ad unit, SDK and
 * activity, then the listener is set, the ad loaded and, once ready, shown.
 */
public interface AdDelegate {
    void load(String adUnitId, AppLovinSdk sdk, Activity activity);

    void setAdListener(MaxRewardedAdListener listener);

    void loadAd();

    boolean isReady();

    void show(Activity activity);
}
