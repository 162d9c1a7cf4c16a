// Stand-in for the Kwai ad SDK entry point (com.kwai.network.sdk.KwaiAdSDK): init answers on the main looper
// (success when appId and token are given), the loader manager exists after success, and the price each ad
// unit fills with is set by a run or test (setAdUnitPrice) in place of the ad network.
package com.kwai.network.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.kwai.network.sdk.api.KwaiAdLoaderManager;
import com.kwai.network.sdk.api.KwaiInitCallback;
import com.kwai.network.sdk.api.SdkConfig;
import com.kwai.network.sdk.constant.KwaiError;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class KwaiAdSDK {
    private static volatile KwaiAdLoaderManager loaderManager;
    private static final Map<String, Double> prices = new ConcurrentHashMap<>();

    public static void init(Context context, SdkConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            KwaiInitCallback callback = config.getInitCallback();
            if (TextUtils.isEmpty(config.getAppId()) || TextUtils.isEmpty(config.getToken())) {
                if (callback != null) {
                    callback.onFail(KwaiError.INIT_PARAMS, "appId or token is empty");
                }
                return;
            }
            if (loaderManager == null) {
                loaderManager = new KwaiAdLoaderManager();
            }
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    /** Null until an init has succeeded. */
    public static KwaiAdLoaderManager getKwaiAdLoaderManager() {
        return loaderManager;
    }

    /**
     * Run/test control: the price (eCPM, the unit of MAX revenue x 1000) an ad unit fills with from now on;
     * null means no fill, which is also the default for every ad unit.
     */
    public static void setAdUnitPrice(String adUnitId, Double price) {
        if (price == null) {
            prices.remove(adUnitId);
        } else {
            prices.put(adUnitId, price);
        }
    }

    /** What the ad unit fills with, or null for no fill (read by the loaders at load time). */
    public static Double getAdUnitPrice(String adUnitId) {
        return adUnitId == null ? null : prices.get(adUnitId);
    }
}
