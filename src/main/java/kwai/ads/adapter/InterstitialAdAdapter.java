/*
 * Wraps one interstitial ad for a caller that bids on it and shows it. loadAdLoader must run
 * first, because it builds the loader. That loader's callback stores the delivered ad and forwards
 * start, failure and loaded events to the bridge listener. Until an ad is stored, getPrice returns
 * "0", isReady returns false, and show and the bid reports do nothing.
 */
package kwai.ads.adapter;

import android.app.Activity;

import com.kwai.network.sdk.api.KwaiAdLoaderManager;
import com.kwai.network.sdk.constant.KwaiError;

import adloader.AdLoadListener;
import adloader.AdLoader;

import interstitialad.InterstitialAd;
import interstitialad.InterstitialAdConfig;
import interstitialad.InterstitialAdRequest;

import lanroza.AdBridge;

import org.json.JSONException;

public class InterstitialAdAdapter implements AdAdapter {
    /**
     * Stays null until the load callback delivers an ad, so every method below checks it before
     * use.
     */
    public InterstitialAd interstitialAd;
    public AdLoader adLoader;
    public InterstitialAdRequest adRequest;

    public InterstitialAdAdapter() {
        interstitialAd = null;
        adLoader = null;
    }

    @Override
    public void show(Activity activity) throws JSONException {
        // The ad is shown only when one is stored and reports ready; otherwise the call returns
        // without effect.
        if (isReady()) {
            interstitialAd.show(activity);
        }
    }

    @Override
    public String getPrice() {
        // The price is a string, so with no ad loaded the fallback is the text "0" rather than a
        // number.
        if (interstitialAd == null) {
            return "0";
        }
        return interstitialAd.getPrice();
    }

    @Override
    public boolean isReady() {
        if (interstitialAd == null) {
            return false;
        }
        return interstitialAd.isReady();
    }

    @Override
    public void loadAdLoader(KwaiAdLoaderManager kwaiAdLoaderManager, AdBridge.AdListener adListener) {
        // The same adListener is both wrapped by the load listener below and passed to the builder
        // through withAdListener.
        adLoader = kwaiAdLoaderManager.buildInterstitialAdLoader(
                new InterstitialAdConfig.Builder(
                        new AdLoadListener() {

                            @Override
                            public void onAdLoadStart(String adCode) {
                                if (adListener != null) {
                                    adListener.onAdLoadStart(adCode);
                                }
                            }

                            @Override
                            public void onAdLoadFailed(String adCode, KwaiError kwaiError) {
                                if (adListener != null) {
                                    adListener.onAdLoadFailed(adCode, kwaiError);
                                }
                            }

                            // The ad is stored before the listener is notified, so a listener that
                            // calls isReady or getPrice inside onAdLoaded already sees it.
                            public void onInterstitialAdLoaded(String adCode, InterstitialAd ad) {
                                InterstitialAdAdapter.setInterstitialAd(InterstitialAdAdapter.this, ad);
                                if (adListener != null) {
                                    adListener.onAdLoaded(adCode);
                                }
                            }

                            @Override
                            public void onAdLoaded(String adCode, Object ad) {
                                // The cast throws ClassCastException if the loader delivers an
                                // object that is not an InterstitialAd.
                                onInterstitialAdLoaded(adCode, (InterstitialAd) ad);
                            }
                        })
                        .withAdListener(adListener)
                        .build());
    }

    @Override
    public void loadAd(String request) throws JSONException {
        // Without an earlier loadAdLoader call the request is dropped silently; the most recent
        // request built is kept in adRequest.
        if (adLoader != null) {
            adRequest = new InterstitialAdRequest(request);
            adLoader.loadAd(adRequest);
        }
    }

    @Override
    public void sendBidWin() throws JSONException {
        // Bid results are sent whenever an ad is stored, without checking isReady, unlike in the
        // reward adapter.
        if (interstitialAd != null) {
            interstitialAd.getBidController().sendBidWin();
        }
    };

    @Override
    public void sendBidLose() throws JSONException {
        if (interstitialAd != null) {
            interstitialAd.getBidController().sendBidLose();
        }
    };

    /**
     * This static setter is called from the anonymous listener and returns the same ad it stored.
     */
    public static InterstitialAd setInterstitialAd(InterstitialAdAdapter adapter,
            InterstitialAd interstitialAd) {
        adapter.interstitialAd = interstitialAd;
        return interstitialAd;
    }
}
