// Stand-in for the Kwai SDK's ad loader (SDK side): binds one config's load and show listeners; each
// loadAd reports onAdLoadStart, then onAdLoaded with a new ad or onAdLoadFailed (no fill), on the main
// looper, after the price set by KwaiAdSDK.setAdUnitPrice.
package adloader;

import android.os.Handler;
import android.os.Looper;

import com.kwai.network.sdk.KwaiAdSDK;
import com.kwai.network.sdk.constant.KwaiError;

import adshow.AdShowListener;
import interstitialad.InterstitialAd;
import interstitialad.InterstitialAdRequest;
import rewardad.RewardAd;
import rewardad.RewardAdRequest;

public class AdLoader {
    private final AdLoadListener loadListener;
    private final AdShowListener showListener;
    private final boolean rewarded;

    public AdLoader(AdLoadListener loadListener, AdShowListener showListener, boolean rewarded) {
        this.loadListener = loadListener;
        this.showListener = showListener;
        this.rewarded = rewarded;
    }

    public void loadAd(RewardAdRequest request) {
        load(request.getAdUnitId());
    }

    public void loadAd(InterstitialAdRequest request) {
        load(request.getAdUnitId());
    }

    private void load(String adUnitId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loadListener.onAdLoadStart(adUnitId);
            Double price = KwaiAdSDK.getAdUnitPrice(adUnitId);
            if (price == null) {
                loadListener.onAdLoadFailed(adUnitId, new KwaiError(KwaiError.NO_FILL, "no fill"));
            } else if (rewarded) {
                loadListener.onAdLoaded(adUnitId, new RewardAd(price, showListener));
            } else {
                loadListener.onAdLoaded(adUnitId, new InterstitialAd(price, showListener));
            }
        });
    }
}
