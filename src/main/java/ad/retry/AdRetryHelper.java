/*
 * Static helpers that SimpleRetryTracker forwards to. As written, every void method does nothing
 * and both boolean queries return false, so no retry is ever reported as pending or allowed.
 */
package ad.retry;

import com.applovin.mediation.MaxAd;

/**
 * 广告重试助手类
 *
 */
public abstract class AdRetryHelper {
    public static void onRetryAdLoaded(RetryTracker retryTracker, MaxAd ad) {

    }

    public static boolean hasPendingRetry(RetryTracker retryTracker) {
        return false;
    }

    public static void logRetryError(RetryTracker retryTracker, String errorCode, String errorMessage) {

    }

    public static void logRetryEvent(RetryTracker retryTracker, String errorCode, String errorMessage) {

    }

    public static boolean isRetryAllowed(RetryTracker retryTracker){
        return false;
    }

    public static void scheduleRetry(RetryTracker retryTracker) {

    }
}
