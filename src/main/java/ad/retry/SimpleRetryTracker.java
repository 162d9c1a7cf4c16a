/*
 * Tracks one ad unit's load attempts and works out how long to wait before the next attempt.
 * recordRequest increases both the failure streak and the lifetime request count and stamps the
 * time, while onAdLoaded clears the streak. nextRetryDelayMillis then returns the largest of three
 * waits, each measured from stored timestamps. The other RetryTracker operations are passed
 * unchanged to AdRetryHelper, with this tracker as the argument.
 */
package ad.retry;

import com.android.game.bean.work.AdInfoModel;
import com.android.game.manager.TrackManager;
import com.applovin.mediation.MaxAd;

import config.AdConstants;

import java.util.concurrent.TimeUnit;

/**
 * SimpleRetryTracker 是一个用于管理广告重试机制的工具类。
 * 实现了 RetryTracker 接口，提供了计算重试次数、延迟时间以及处理广告加载成功的方法。
 * 下一次重试的延迟取以下三者中的最大值：
 * 1. 基于指数增长的重试延迟
 * 2. 重试次数超过上限后的固定周期延迟
 * 3. 请求数达到周期大小时的周期间隔等待
 * <p>
 * 主要功能：
 * - 计算每次重试的延迟时间。
 * - 记录广告请求、广告加载成功和广告加载过程中的重试情况。
 * - 提供广告重试相关的日志记录功能。
 */
public class SimpleRetryTracker implements RetryTracker {

    // 重试计数器，记录当前广告请求的重试次数
    public int retryCount = 0;

    // 上一次广告请求的时间，使用系统当前时间戳
    public long lastRequestTime = 0L;

    // 广告信息模型，包含广告单元信息等
    public AdInfoModel adInfo;
    /**
     * Backoff tuning: the exponent is retryCount plus exponentOffset, capped at maxExponent. Once
     * retryCount passes maxRetries, a flat wait of 2^cycleExponent seconds also applies.
     */
    public int exponentOffset = 3;
    public int maxExponent = 6;
    public int cycleExponent = 7;
    public int maxRetries = 20;
    /**
     * Counts every recordRequest call and is never reset. Each positive multiple of cycleSize
     * opens a gap that lasts until cycleDurationMillis after cycleStartMillis.
     */
    public int requestCount = 0;
    public int cycleSize = 100000;
    public long cycleDurationMillis = 3600000L;
    public long cycleStartMillis = 0;

    public SimpleRetryTracker(AdInfoModel adInfoModel) {

        adInfo = adInfoModel;
        // The field is assigned before this check, but a null argument still fails construction.
        // The delay logging later needs a non-null adInfo to read the unit id.
        if (adInfoModel == null) {
            throw new NullPointerException("adInfoModel == null");
        }
    }

    /**
     * 记录广告请求时的相关信息
     * - 更新重试计数器
     * - 记录最后一次请求的时间
     */
    @Override
    public void recordRequest() {
        retryCount += 1;
        lastRequestTime = System.currentTimeMillis();
        // This runs before requestCount is incremented, so it sees the same multiple that
        // nextRetryDelayMillis last saw. The cycle start moves to now only if the whole duration
        // has already passed.
        if (requestCount > 0 && requestCount % cycleSize == 0) {
            if ((System.currentTimeMillis() - cycleStartMillis) > cycleDurationMillis) {
                cycleStartMillis = System.currentTimeMillis();
            }

        }
        if (cycleStartMillis <= 0) {
            cycleStartMillis = System.currentTimeMillis();
        }
        requestCount++;

    }

    /**
     * 当广告加载成功时调用，重置重试计数器和最后请求时间
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
        retryCount = 0;
        lastRequestTime = 0L;
    }

    /**
     * 计算距离下一次加载的剩余时间
     */
    @Override
    public long nextRetryDelayMillis() {
        long gapLoadMillis = 0;
        // Example: right after the 100000th request, with the cycle started 20 minutes ago, the
        // gap is 40 minutes in milliseconds. It turns negative once the hour is over.
        if (requestCount > 0 && requestCount % cycleSize == 0) {
            gapLoadMillis = cycleStartMillis + cycleDurationMillis - System.currentTimeMillis();
        }
        long maxNLoadMillis = 0;
        if (retryCount > maxRetries) {
            maxNLoadMillis = remainingMillis(exponentialDelayMillis(cycleExponent), lastRequestTime);

        }
        // The exponent is min(6, retryCount + 3): a retryCount of 1 gives 16000 ms, and 3 or more
        // gives 64000 ms, minus the time since the last request. After onAdLoaded, lastRequestTime
        // is 0, so this value falls far below zero.
        long twoNLoadMillis = remainingMillis(cycleDelayMillis(retryCount), lastRequestTime);
        long retryLoadMillis = Math.max(twoNLoadMillis, Math.max(gapLoadMillis, maxNLoadMillis));
        // Only a positive wait is logged; a zero or negative value means load now, and the raw
        // value is returned either way.
        if (retryLoadMillis > 0) {
            TrackManager.logWithExtras(AdConstants.RETRY_LOAD_EVENT, adInfo.getAdUnitId(), "SimpleLoad retryLoadMillis, retryCount=" + retryCount + ", 2n=" + twoNLoadMillis + ", in gap=" + gapLoadMillis + ", cycle=" + maxNLoadMillis);
        }
        return retryLoadMillis;
    }

    /**
     * 返回广告重试信息的日志记录。
     *
     * @return 返回重试次数的字符串信息
     */
    @Override
    public String getRetryLogInfo() {
        return ", retry_load_count=" + retryCount;
    }

    /**
     * 返回从 since 时刻起经过 delay 毫秒后距离现在还剩的毫秒数。
     */
    public final long remainingMillis(long delay, long since) {
        // Example: a delay of 16000 with since set 1000 ms ago gives 15000.
        return delay - System.currentTimeMillis() + since;
    }

    /**
     * 返回一个基于指数增长的延迟时间（单位：毫秒）。
     * 公式为：
     * y = (2^n) 秒
     *
     * @param n 指数
     * @return 返回延迟时间，单位为毫秒
     */
    public long exponentialDelayMillis(int n) {
        double result = Math.pow(2, n);

        return TimeUnit.SECONDS.toMillis((long) result); // 转为毫秒
    }

    /**
     * 根据当前的重试次数计算重试延迟时间（单位：毫秒）。
     * 指数为 retry + exponentOffset，最大不超过 maxExponent。
     *
     * @param retry 当前的重试次数
     * @return 当前重试的延迟时间（单位：毫秒）
     */
    public final long cycleDelayMillis(int retry) {

        int exp = Math.min(maxExponent, retry + exponentOffset);
        return exponentialDelayMillis(exp);
    }

    @Override
    public boolean hasPendingRetry() {
        return AdRetryHelper.hasPendingRetry(this);
    }

    @Override
    public void onRetryAdLoaded(MaxAd maxAd) {
        AdRetryHelper.onRetryAdLoaded(this, maxAd);
    }

    @Override
    public void startRetry() {
        AdRetryHelper.scheduleRetry(this);
    }

    @Override
    public void logEvent(String event, String message) {
        AdRetryHelper.logRetryEvent(this, event, message);
    }

    @Override
    public boolean isRetryAllowed() {
        return AdRetryHelper.isRetryAllowed(this);
    }

    @Override
    public void logError(String event, String message) {
        AdRetryHelper.logRetryError(this, event, message);
    }
}
