// Stand-in for the Kwai SDK's loaded reward ad (SDK side, short package name): show calls onUserRewarded
// between onAdShow and onVideoEnd.
package rewardad;

import adloader.FullScreenAd;
import adshow.AdShowListener;

public class RewardAd extends FullScreenAd {
    public RewardAd(double price, AdShowListener showListener) {
        super(price, showListener);
    }

    @Override
    protected void onWatched(AdShowListener listener) {
        listener.onUserRewarded();
    }
}
