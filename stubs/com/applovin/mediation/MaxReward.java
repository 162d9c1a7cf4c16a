// Stand-in for com.applovin.mediation.MaxReward: the reward passed to onUserRewarded (a type only).
package com.applovin.mediation;

public class MaxReward {
}
