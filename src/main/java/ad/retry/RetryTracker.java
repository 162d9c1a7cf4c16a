/*
 * Contract for per-unit retry state: callers record each request, report successful loads, and ask
 * how long to wait before the next attempt. The display and show callbacks default to doing
 * nothing.
 */
package ad.retry;

import com.applovin.mediation.MaxAd;

/**
 * 重试接口
 * 定义广告重试相关的基本操作方法
 *
 */
public interface RetryTracker {

    // 记录广告请求
    void recordRequest();

    // 处理广告加载成功
    void onAdLoaded(MaxAd ad);

    default void onAdDisplayed(MaxAd ad) {
    }

    default void onAdShow(MaxAd ad) {
    }

    // 获取重试时间
    long nextRetryDelayMillis();

    /**
     * Forwards to nextRetryDelayMillis, so implementations only need to override that one method.
     */
    default long getRetryDelay() {
        return nextRetryDelayMillis();
    }

    // 获取日志输出信息
    String getRetryLogInfo();

    // 判断是否存在挂起的广告重试
    boolean hasPendingRetry();

    // 判断是否允许重试
    boolean isRetryAllowed();

    // 重试广告加载成功
    void onRetryAdLoaded(MaxAd maxAd);

    void startRetry();

    // 记录打印日志
    void logEvent(String event, String message);

    void logError(String event, String message);
}
