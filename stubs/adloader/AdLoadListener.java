// Stand-in for the Kwai SDK's load callbacks (SDK side, short package name used by the app's adapters).
package adloader;

import com.kwai.network.sdk.constant.KwaiError;

public interface AdLoadListener {
    void onAdLoadStart(String adUnitId);

    void onAdLoadFailed(String adUnitId, KwaiError error);

    /** ad is a rewardad.RewardAd or an interstitialad.InterstitialAd, after the loader's format. */
    void onAdLoaded(String adUnitId, Object ad);
}
