/*
 * Wraps one AppLovin MAX full-screen ad behind AdControllerBase, using a rewarded or interstitial
 * delegate picked from the placement code, and drives loading, showing and reloading through one
 * main-looper handler. loadAd asks the optional RetryTracker whether and when to request, then
 * attaches a fresh listener from createAdListener and starts the request. That listener stores the
 * loaded ad and forwards each event to the tracker, to TrackingListener and to the
 * RevenueListener. It queues another loadAd after a hide, after a display failure, or after a load
 * failure the tracker won't retry. show displays only when isReady sees a ready delegate and a
 * stored ad.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.android.game.bean.net_ask.ReqestObject;
import com.android.game.bean.work.AdInfoModel;
import com.android.game.bean.work.JLogExtBean;
import com.android.game.manager.AdReports;
import com.android.game.manager.AppContext;
import com.android.game.manager.AppLovinSetup;
import com.android.game.manager.GameAppHelper;
import com.android.game.manager.TrackManager;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinSdk;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import ad.retry.RetryTracker;
import zensatec.RevenueListener;
import tn.AdDelegate;
import tn.AppLovinInterstitialDelegate;
import tn.AppLovinRewardedDelegate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import static adconfig.AdConstants.ERROR_EVENT;
import static adconfig.AdConstants.INFO_EVENT;
import static adconfig.AdConstants.INTERSTITIAL_CODE;
import static adconfig.AdConstants.REWARDED_CODE;
import static adconfig.ReportTypes.CLICK_TYPE;
import static adconfig.ReportTypes.DISPLAY_FAILED_TYPE;
import static adconfig.ReportTypes.FAILED_CODE;
import static adconfig.ReportTypes.LOADING_TYPE;
import static adconfig.ReportTypes.REQUEST_TYPE;
import static adconfig.ReportTypes.REWARD_TYPE;
import static adconfig.ReportTypes.SHOW_TYPE;
import static adconfig.ReportTypes.SUCCESS_CODE;

/**
 * The constructor throws a Throwable for any placement other than the rewarded or interstitial
 * code, so creating this class needs a catch for Throwable, not just Exception.
 */
public class MaxRewardedAdWrapper extends AdControllerBase {
    public final String placement;
    public final AdInfoModel adInfo;
    public final int adTypeCode = 1;
    /**
     * Set only in the constructor, and always non-null once it returns, because the only other
     * path throws.
     */
    public AdDelegate adDelegate;
    /**
     * Optional: every use is null-checked. Without it, loads are never delayed or refused, and
     * every load failure triggers an immediate reload.
     */
    public RetryTracker loadPolicy;
    public final TrackingListener trackingListener;
    /**
     * 上一次预加载成功的ad，可能出现ad为空的情况
     */
    public MaxAd loadedAd;
    /**
     * 控制显示广告代码连续触发
     */
    public AtomicBoolean isShowing;
    /**
     * 控制加载广告代码连续触发
     */
    public AtomicBoolean isLoading;
    /**
     * Gets the ad revenue times 1000 when an ad is hidden, and onLoadComplete when a display
     * fails.
     */
    public RevenueListener revenueListener;
    /**
     * Written by show and read by the inner TrackingListener, which sends it as the level of the
     * display log.
     */
    public int sceneId;
    /**
     * Bound to the main looper, so every queued reload runs loadAd on the main thread whatever
     * thread queued it. Message code 1 is the only one used.
     */
    public Handler retryHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Drops every other pending reload, delayed ones included, so a burst of requests
                // (say from show and onAdHidden together) collapses into this single loadAd.
                retryHandler.removeMessages(1);
                loadAd();
            }
        }
    };

    public MaxRewardedAdWrapper(String placement, AdInfoModel adInfo) throws Throwable {
        this.placement = placement;
        this.adInfo = adInfo;
        this.trackingListener = new TrackingListener(adInfo, placement);
        // Matched case-insensitively, so a placement differing from the constants only in letter
        // case still picks a delegate.
        if (REWARDED_CODE.equalsIgnoreCase(placement)) {
            this.adDelegate = new AppLovinRewardedDelegate();
        } else if (INTERSTITIAL_CODE.equalsIgnoreCase(placement)) {
            this.adDelegate = new AppLovinInterstitialDelegate();
        } else {
            addOffset(6740L);
            throw new Throwable("error code = " + placement);
        }
    }

    @Override
    public boolean show(int sceneId) {
        this.sceneId = sceneId;
        // Created on first use, because field initialisers don't set it.
        if (isShowing == null) {
            isShowing = new AtomicBoolean();
        }
        // A show while another is in progress returns false at once. A null adInfo also returns
        // false, without queuing a load.
        if (!isShowing.get() && adInfo != null) {
            isShowing.set(true);
            boolean result = false;
            try {
                if (adDelegate == null) {
                    // With no delegate there is nothing to show, so a load is queued and the
                    // problem logged.
                    retryHandler.sendEmptyMessage(1);
                    TrackManager.logWithExtras(ERROR_EVENT, placement, adInfo.getPlacement() + ": maxAd is null");
                } else if (isReady()) {
                    if (loadPolicy != null) {
                        // Runs before the display attempt, so the tracker is told even if the
                        // delegate's show then throws.
                        loadPolicy.startRetry();
                    }
                    try {
                        adDelegate.show(AppContext.getCurrentActivity());
                    } catch (Exception e) {
                        // Wrapped so the outer catch logs it. result stays false because the
                        // assignment below is skipped.
                        throw new RuntimeException(e);
                    }
                    result = true;
                } else {
                    // Not ready: queue a load and send a LOADING_TYPE report with no ad and an
                    // elapsed time of 0.
                    retryHandler.sendEmptyMessage(1);
                    TrackManager.submitBuilder(JLogExtBean.createWithMessage(TrackManager.level0Event13, adInfo.getPlacement()));
                    AdReports.sendReport(AdReports.buildReportRequestWithAd(LOADING_TYPE, "ad_loading", adInfo, null, 0));
                }
            } catch (Throwable exc) {
                TrackManager.logWithExtras(ERROR_EVENT, placement, "" + exc.getMessage());
            }
            // Every exception is caught above, so the flag is always cleared. true means only that
            // the delegate's show returned without throwing, not that the ad was displayed.
            isShowing.set(false);
            return result;
        }
        return false;
    }

    @Override
    public String getAdUnitId() {
        // Returns an empty string rather than null when nothing is ready.
        if (isReady() && loadedAd != null) {
            return loadedAd.getAdUnitId();
        } else {
            return "";
        }
    }

    @Override
    public void loadAd() {
        if (isLoading == null) {
            isLoading = new AtomicBoolean();
        }
        try {
            // Skips the call when another load is in progress.
            if (isLoading.get()) {
                return;
            }
            if (adInfo == null) {
                TrackManager.logWithExtras(ERROR_EVENT, "loadInterstitial", "adInfoModel == null");
                return;
            }
            // Set before the checks below so that all early returns still pass through the finally
            // block, which clears it.
            isLoading.set(true);
            String adUnitId = adInfo.getAdUnitId();
            // An ad that is already loaded is kept. No request is made and no reload is scheduled.
            if (isReady()) {
                TrackManager.logWithExtras(INFO_EVENT, placement, adUnitId + ", isReady");
                return;
            }
            long delayMillis = 0L;
            if (loadPolicy != null) {
                // A pending retry refuses this load outright, and nothing is queued here, so the
                // next attempt depends on a later trigger.
                if (loadPolicy.hasPendingRetry()) {
                    TrackManager.logWithExtras(INFO_EVENT, placement, adUnitId + ", alwaysRefuseLoad=" + loadPolicy.hasPendingRetry());
                    return;
                }
                // Negative delays are clamped to 0. For example, a delay of -500 loads now, while
                // 3000 re-queues loadAd 3 seconds later, replacing any pending reload; it then
                // runs every check again.
                delayMillis = Math.max(0L, loadPolicy.getRetryDelay());
            }
            if (delayMillis > 0) {
                retryHandler.removeMessages(1);
                retryHandler.sendEmptyMessageDelayed(1, delayMillis);
                return;
            }
            Activity activity;
            try {
                activity = AppContext.getCurrentActivity();
            } catch (Exception e) {
                e.printStackTrace();
                TrackManager.logWithExtras(ERROR_EVENT, "loadInterstitial activity is null", adUnitId);
                // Retries every 2 seconds until an activity is available. Unlike the delayed path
                // above, pending reloads are not removed first.
                retryHandler.sendEmptyMessageDelayed(1, 2000);
                return;
            }
            AppLovinSdk sdk = AppLovinSetup.getSdk();
            // Returns without queuing a retry, so loading waits for some other trigger.
            if (sdk == null) {
                TrackManager.logWithExtras(ERROR_EVENT, "loadInterstitial AppLovinSdk is null", adUnitId);
                return;
            }
            // Read before recordRequest so the log shows the tracker's state from before this
            // request.
            String logInfo = "";
            if (loadPolicy != null) {
                logInfo += loadPolicy.getRetryLogInfo();
            }
            // A new listener is attached after load and before loadAd, so the callbacks of this
            // request go to it.
            adDelegate.load(adUnitId, sdk, activity);
            adDelegate.setAdListener(createAdListener());
            // Resets the base used for every elapsed time that TrackingListener reports.
            trackingListener.startTime = System.currentTimeMillis();
            if (loadPolicy != null) {
                loadPolicy.recordRequest();
            }
            TrackManager.submitBuilder(JLogExtBean.createWithRetry(TrackManager.level4Event4, 4)
                    .setMessage(placement + "," + logInfo)
                    .setTag(placement));
            adDelegate.loadAd();
        } catch (Throwable e) {
            // Any failure is only printed. The finally block still clears isLoading so later loads
            // are not blocked.
            e.printStackTrace();
        } finally {
            isLoading.set(false);
        }
    }

    @Override
    public boolean isReady() {
        // Both must hold: loadedAd is set only in onAdLoaded and is never cleared here, so a ready
        // delegate alone is not enough.
        return adDelegate.isReady() && loadedAd != null;
    }

    @Override
    public double getEcpm() {
        if (isReady() && loadedAd != null) {
            // Per-impression revenue times 1000 gives eCPM, for example 0.0025 becomes 2.5. It
            // returns 0 when nothing is ready.
            return loadedAd.getRevenue() * 1000.0;
        }
        return 0;
    }

    @Override
    public RetryTracker getLoadPolicy() {
        return loadPolicy;
    }

    @Override
    public void setLoadPolicy(RetryTracker loadPolicy) {
        this.loadPolicy = loadPolicy;
    }

    @Override
    public void setRevenueListener(RevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public final MaxRewardedAdListener createAdListener() {
        return new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(final MaxAd ad) {
                // Stored before any notification, so isReady and getEcpm see the new ad while the
                // tracker and the logs handle it.
                loadedAd = ad;
                if (null != loadPolicy) {
                    loadPolicy.onAdLoaded(ad);
                }
                if (null != trackingListener) {
                    trackingListener.onAdLoaded(ad);
                }
            }

            @Override
            public void onAdDisplayed(final MaxAd ad) {
                if (null != loadPolicy) {
                    loadPolicy.onAdDisplayed(ad);
                }
                if (trackingListener != null) {
                    trackingListener.onAdDisplayed(ad);
                }
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                if (null != loadPolicy) {
                    loadPolicy.logEvent(adUnitId, GsonUtils.toJson(error));
                }
                if (trackingListener != null) {
                    trackingListener.onAdLoadFailed(adUnitId, error);
                }
                // Reloads immediately only when there is no tracker or the tracker disallows
                // retry. When retry is allowed, no reload is queued here.
                if (null == loadPolicy || !loadPolicy.isRetryAllowed()) {
                    retryHandler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                if (null != loadPolicy) {
                    // Reads the unit id from the ad itself, unlike onAdLoadFailed, which receives
                    // it as a parameter.
                    loadPolicy.logError(ad.getAdUnitId(), GsonUtils.toJson(error));
                }
                if (trackingListener != null) {
                    trackingListener.onAdDisplayFailed(ad, error);
                }
                if (revenueListener != null) {
                    revenueListener.onLoadComplete();
                }
                // A reload is queued after every display failure, whatever the tracker says.
                retryHandler.sendEmptyMessage(1);
            }

            @Override
            public void onAdClicked(final MaxAd ad) {
                if (trackingListener != null) {
                    trackingListener.onAdClicked(ad);
                }
            }

            @Override
            public void onAdHidden(final MaxAd ad) {
                if (trackingListener != null) {
                    trackingListener.onAdHidden(ad);
                }
                if (revenueListener != null) {
                    // Revenue is reported on hide, not on display, scaled by 1000 like getEcpm.
                    revenueListener.onRevenueReceived(ad.getRevenue() * 1000.0);
                }
                // Reloads after each hide, so an ad is fetched for the next show.
                retryHandler.sendEmptyMessage(1);
            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                if (null != trackingListener) {
                    trackingListener.onUserRewarded(ad, reward);
                }
            }
        };
    }

    /**
     * Adds a fixed 26370, for example 6740 gives 33110.
     */
    public long addOffset(long value) {
        return value + 26370L;
    }

    /**
     * A non-static inner class, so it can read the outer sceneId. It receives events forwarded by
     * the listener from createAdListener.
     */
    public class TrackingListener implements MaxRewardedAdListener {
        public long startTime;
        public AdInfoModel adInfo;
        public String placement;

        public TrackingListener(AdInfoModel adInfo, String placement) {
            this.adInfo = adInfo;
            // Reset by loadAd on each request, so every elapsed time reported below is measured from
            // the latest load request.
            this.startTime = System.currentTimeMillis();
            this.placement = placement;
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            try {
                TrackManager.submitBuilder(JLogExtBean.createWithMessage(TrackManager.level4Event5,
                        adInfo.getPlacement()).setTag(placement).setRevenue(ad.getRevenue() * 1000));
                LogUtils.d("onAdLoaded --> " + placement + " --> " + ad.getRevenue() * 1000);
                ReqestObject requestObject = new ReqestObject();
                requestObject.setEventKey(adInfo.getPlacement());
                requestObject.setEventCode(SUCCESS_CODE);
                requestObject.setEventName(adInfo.getAdUnitId());
                requestObject.setEventValue("Request Success");
                List<ReqestObject> list = new ArrayList<>();
                // A single success entry keyed by placement and named by the configured ad unit
                // id.
                list.add(requestObject);
                // The single-entry list is passed through GsonUtils.toJson before
                // sending.
                AdReports.sendReport(AdReports.buildReportRequestWithAd(REQUEST_TYPE, GsonUtils.toJson(list), adInfo, ad, System.currentTimeMillis() - startTime));

            } catch (Throwable e) {
                TrackManager.submitBuilder(JLogExtBean.createWithRetry(TrackManager.level0Event10, 0)
                        .setMessage(placement + " onAdLoaded->" + e.getMessage())
                        .setTag(placement));
            }
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            try {
                TrackManager.submitBuilder(JLogExtBean.createWithMessage(TrackManager.level0Event12, adInfo.getPlacement() + "," + AdReports.formatError(error)).setTag(placement));
                ReqestObject requestObject = new ReqestObject();
                requestObject.setEventKey(adInfo.getPlacement());
                requestObject.setEventCode(FAILED_CODE);
                requestObject.setEventName(adInfo.getAdUnitId());
                requestObject.setEventValue(AdReports.formatError(error));
                List<ReqestObject> list = new ArrayList<>();
                list.add(requestObject);
                // No ad is passed because the request produced none. The elapsed time still runs
                // from the last load request.
                AdReports.sendReport(AdReports.buildReportRequestWithAd(REQUEST_TYPE, GsonUtils.toJson(list), adInfo, null, System.currentTimeMillis() - startTime));
            } catch (Throwable e) {
                TrackManager.submitBuilder(JLogExtBean.createWithRetry(TrackManager.level0Event10, 0)
                        .setMessage(placement + " onAdLoadFailed->" + e.getMessage())
                        .setTag(placement));
            }
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            try {
                if (null != ad) {
                    // recordRevenue gets the raw per-impression revenue, while the log below gets
                    // it times 1000.
                    GameAppHelper.recordRevenue(ad.getRevenue());
                    AdReports.sendReport(AdReports.buildReportRequestWithAd(SHOW_TYPE, "ad_show", adInfo, ad, System.currentTimeMillis() - startTime));
                    TrackManager.submitBuilder(JLogExtBean.createWithRetry(TrackManager.level0Event11, 0)
                            .setTag(placement)
                            .setLevel(sceneId)
                            .setRevenue(ad.getRevenue() * 1000)
                            .setMessage(ad.getNetworkName()));
                } else {
                    // A null ad sends neither the revenue record nor the show report, only an
                    // error log.
                    TrackManager.submitBuilder(JLogExtBean.createWithRetry(TrackManager.level0Event10, 0)
                            .setMessage(placement + " onAdDisplayed ad == null")
                            .setTag(placement));
                }
            } catch (Throwable e) {
                TrackManager.submitBuilder(JLogExtBean.createWithRetry(TrackManager.level0Event10, 0)
                        .setMessage(placement + " onAdDisplayed->" + e.getMessage())
                        .setTag(placement));
            }
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            try {
                if (null != ad) {
                    // The click report's elapsed time is measured from the last load request, not
                    // from display.
                    TrackManager.submitBuilder(JLogExtBean.createWithMessage(TrackManager.level0Event14, adInfo.getPlacement()));
                    AdReports.sendReport(AdReports.buildReportRequestWithAd(CLICK_TYPE, "ad_click", adInfo, ad, System.currentTimeMillis() - startTime));
                } else {
                    TrackManager.submitBuilder(JLogExtBean.createWithRetry(TrackManager.level0Event10, 0)
                            .setMessage(placement + " onAdClicked ad == null")
                            .setTag(placement));
                }
            } catch (Throwable e) {
                TrackManager.submitBuilder(JLogExtBean.createWithRetry(TrackManager.level0Event10, 0)
                        .setMessage(placement + " onAdClicked->" + e.getMessage())
                        .setTag(placement));
            }
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            try {
                // Only writes a debug log: the reload and revenue work for a hide happens in the
                // outer listener.
                LogUtils.d("onAdHidden ");
            } catch (Throwable e) {
                TrackManager.submitBuilder(JLogExtBean.createWithRetry(TrackManager.level0Event10, 0)
                        .setMessage(placement + " onAdHidden->" + e.getMessage())
                        .setTag(placement));
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            try {
                // Uses the same event as the exception logs of this class, with the formatted
                // error in the message.
                TrackManager.submitBuilder(JLogExtBean.createWithMessage(TrackManager.level0Event10, adInfo.getPlacement() + "," + AdReports.formatError(error)).setTag(placement));
                ReqestObject requestObject = new ReqestObject();
                requestObject.setEventKey(adInfo.getPlacement());
                requestObject.setEventCode(FAILED_CODE);
                requestObject.setEventName(adInfo.getAdUnitId());
                requestObject.setEventValue(AdReports.formatError(error));
                List<ReqestObject> list = new ArrayList<>();
                list.add(requestObject);
                // Reported as DISPLAY_FAILED_TYPE with the failing ad attached, unlike the load
                // failure report, which passes null.
                AdReports.sendReport(AdReports.buildReportRequestWithAd(DISPLAY_FAILED_TYPE, GsonUtils.toJson(list), adInfo, ad, System.currentTimeMillis() - startTime));
            } catch (Throwable e) {
                TrackManager.submitBuilder(JLogExtBean.createWithRetry(TrackManager.level0Event10, 0)
                        .setMessage(placement + " onAdDisplayFailed->" + e.getMessage())
                        .setTag(placement));
            }
        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            try {
                LogUtils.d("onUserRewarded");
                // The reward report is sent only for a non-null ad, and the reward amount is not
                // included.
                if (null != ad) {
                    TrackManager.submitBuilder(JLogExtBean.createWithMessage(TrackManager.level4Event6, adInfo.getPlacement()));
                    AdReports.sendReport(AdReports.buildReportRequestWithAd(REWARD_TYPE, "ad_reward", adInfo, ad, System.currentTimeMillis() - startTime));
                }
            } catch (Throwable e) {
                TrackManager.submitBuilder(JLogExtBean.createWithRetry(TrackManager.level0Event10, 0)
                        .setMessage(placement + " onUserRewarded->" + e.getMessage())
                        .setTag(placement));
            }
        }
    }
}
