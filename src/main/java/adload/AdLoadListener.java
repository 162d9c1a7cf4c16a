package adload;

import com.kwai.network.sdk.constant.KwaiError;

/**
 * Load callbacks as the app's Kwai wrapper hears them from its adapters.
 */
public interface AdLoadListener {
    void onAdLoadStart(String trackId);

    void onAdLoaded(String trackId);

    void onAdLoadFailed(String trackId, KwaiError error);
}
