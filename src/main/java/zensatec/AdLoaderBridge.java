package zensatec;

import ad.retry.RetryTracker;

/**
 * 加载器桥接
 *
 */
public interface AdLoaderBridge {
    /**
     * 设置收益监听
     */
    void setRevenueListener(RevenueListener revenueListener);

    /**
     * 是否可用
     */
    boolean isAvailable(int index);

    /**
     * 设置重试跟踪器
     */
    void setRetryTracker(RetryTracker tracker);

    /**
     * 广告ID
     */
    String getAdUnitId();

    /**
     * 是否加载完成
     */
    boolean isReady();

    /**
     * 加载广告
     */
    void loadAd();

    /**
     * Shows the loaded ad for the given scene; true when the show was started.
     */
    boolean show(int sceneId);

    /**
     * 获取重试跟踪器
     */
    RetryTracker getRetryTracker();

    /**
     * Returns the revenue value held by this loader; no unit or range is fixed here.
     */
    double getRevenue();
}
