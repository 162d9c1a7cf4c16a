// Stand-in for com.kwai.network.sdk.api.KwaiAdLoaderManager: builds a loader per ad format from its config.
package com.kwai.network.sdk.api;

import adloader.AdLoader;
import interstitialad.InterstitialAdConfig;
import rewardad.RewardAdConfig;

public class KwaiAdLoaderManager {
    public AdLoader buildRewardAdLoader(RewardAdConfig config) {
        return new AdLoader(config.getLoadListener(), config.getShowListener(), true);
    }

    public AdLoader buildInterstitialAdLoader(InterstitialAdConfig config) {
        return new AdLoader(config.getLoadListener(), config.getShowListener(), false);
    }
}
