// Stand-in for com.applovin.mediation.MaxAd: a loaded MAX ad as the listener callbacks see it.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    /** Revenue of one impression, in USD. */
    double getRevenue();

    String getNetworkName();

    String getNetworkPlacement();

    String getRevenuePrecision();
}
