// Stand-in for the Kwai SDK's loaded interstitial ad (SDK side, short package name): no reward.
package interstitialad;

import adloader.FullScreenAd;
import adshow.AdShowListener;

public class InterstitialAd extends FullScreenAd {
    public InterstitialAd(double price, AdShowListener showListener) {
        super(price, showListener);
    }
}
