package kwai.ads.adapter;

import android.app.Activity;

import com.kwai.network.sdk.api.KwaiAdLoaderManager;
import com.kwai.network.sdk.constant.KwaiError;

import adloader.AdLoadListener;
import adloader.AdLoader;

import lanroza.AdBridge;

import org.json.JSONException;

import rewardad.RewardAd;
import rewardad.RewardAdConfig;
import rewardad.RewardAdRequest;

/**
 * Wraps one reward ad for a caller that bids on it and shows it. loadAdLoader builds the loader
 * whose callback stores the delivered ad and relays load events to the bridge listener. loadAd
 * only works after that call. Until an ad arrives, the price falls back to "0", readiness is
 * false, and show and the bid reports are skipped.
 */
public class RewardAdAdapter implements AdAdapter {
    /**
     * Stays null until the load callback delivers an ad; each accessor below checks it first.
     */
    public RewardAd rewardAd;
    public AdLoader adLoader;
    public RewardAdRequest adRequest;

    public RewardAdAdapter() {
        rewardAd = null;
        adLoader = null;
    }

    @Override
    public void show(Activity activity) throws JSONException {
        // The ad is shown only when it is ready, so an early call returns without effect.
        if (isReady()) {
            rewardAd.show(activity);
        }
    }

    @Override
    public String getPrice() {
        // With no ad loaded the price is the string "0".
        if (rewardAd == null) {
            return "0";
        }
        return rewardAd.getPrice();
    }

    @Override
    public boolean isReady() {
        if (rewardAd == null) {
            return false;
        }
        return rewardAd.isReady();
    }

    @Override
    public void loadAdLoader(KwaiAdLoaderManager kwaiAdLoaderManager, AdBridge.AdListener listener) {
        // The listener goes both into the wrapping load listener and into the builder through
        // withAdListener.
        adLoader = kwaiAdLoaderManager.buildRewardAdLoader(
                new RewardAdConfig.Builder(
                        new AdLoadListener() {

                            @Override
                            public void onAdLoadStart(String adCode) {
                                if (listener != null) {
                                    listener.onAdLoadStart(adCode);
                                }
                            }

                            @Override
                            public void onAdLoadFailed(String adCode, KwaiError kwaiError) {
                                if (listener != null) {
                                    listener.onAdLoadFailed(adCode, kwaiError);
                                }
                            }

                            // The ad is stored before onAdLoaded is relayed, so a listener
                            // reacting to it can already read the price or readiness.
                            public void onRewardAdLoaded(String adCode, RewardAd rewardAd) {
                                RewardAdAdapter.setRewardAd(RewardAdAdapter.this, rewardAd);
                                if (listener != null) {
                                    listener.onAdLoaded(adCode);
                                }
                            }

                            @Override
                            public void onAdLoaded(String adCode, Object ad) {
                                // The cast throws ClassCastException if the delivered object is
                                // not a RewardAd.
                                onRewardAdLoaded(adCode, (RewardAd) ad);
                            }
                        })
                        .withAdListener(listener)
                        .build());
    }

    @Override
    public void loadAd(String request) throws JSONException {
        // If loadAdLoader has not run yet, the request is ignored; otherwise it is kept in
        // adRequest and sent to the loader.
        if (adLoader != null) {
            adRequest = new RewardAdRequest(request);
            adLoader.loadAd(adRequest);
        }
    }

    @Override
    public void sendBidWin() throws JSONException {
        // Bid results are reported only while the stored ad reports ready, which is stricter than
        // the interstitial adapter's null check alone.
        if (rewardAd != null && isReady()) {
            rewardAd.getBidController().sendBidWin();
        }
    };

    @Override
    public void sendBidLose() throws JSONException {
        if (rewardAd != null && isReady()) {
            rewardAd.getBidController().sendBidLose();
        }
    };

    /**
     * This static setter is used from the anonymous listener and returns the ad it stored.
     */
    public static RewardAd setRewardAd(RewardAdAdapter adapter, RewardAd rewardAd) {
        adapter.rewardAd = rewardAd;
        return rewardAd;
    }

}
