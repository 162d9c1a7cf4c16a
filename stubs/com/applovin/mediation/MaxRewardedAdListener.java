// Stand-in for com.applovin.mediation.MaxRewardedAdListener: MaxAdListener plus the reward callback.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);
}
