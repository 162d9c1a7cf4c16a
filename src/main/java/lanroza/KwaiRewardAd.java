/*
 * Wraps a Kwai ad adapter, rewarded or interstitial as the constructor picks, behind the MutableAd
 * contract of loading, showing, readiness, price and bid results. loadAd checks the in-progress
 * flag, the adapter's readiness and the optional RetryTracker. It then either defers itself
 * through a main-looper Handler message or registers a fresh AdListener and requests the
 * placement. The inner AdListener receives the SDK callbacks, stores the parsed price, feeds
 * results back to the RetryTracker, sends tracking and report events, and queues a reload after a
 * failed load or a close. The price, loading flag, policy and revenue listener fields are shared
 * between the outer object and its listener.
 */
package lanroza;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import kwai.ads.adapter.AdAdapter;
import kwai.ads.adapter.InterstitialAdAdapter;
import kwai.ads.adapter.RewardAdAdapter;
import adconfig.AdEvents;
import app.config.ConfigStrings;
import adload.AdLoadListener;
import ad.retry.RetryTracker;
import zensatec.RevenueListener;
import adshow.AdShowListener;
import com.android.game.bean.net_ask.ReqestObject;
import com.android.game.bean.work.AdInfoModel;
import com.android.game.bean.work.JLogExtBean;
import com.android.game.manager.AdReports;
import com.android.game.manager.AppContext;
import com.android.game.manager.GameAppHelper;
import com.android.game.manager.TrackManager;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.kwai.network.sdk.KwaiAdSDK;
import com.kwai.network.sdk.api.KwaiAdLoaderManager;
import com.kwai.network.sdk.constant.KwaiError;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;

public class KwaiRewardAd extends MutableAd {
    /**
     * Optional; when null, loadAd skips the pending-retry and delay checks, and no request or
     * retry start is recorded.
     */
    public RetryTracker loadPolicy;
    /**
     * Created lazily by loadAd and showAd and used as reentry guards; isLoading is cleared in
     * loadAd's finally block and again by the load callbacks.
     */
    public AtomicBoolean isLoading, isShowing;
    public String adTypeName;
    public AdInfoModel adInfo;
    public RevenueListener listener;
    /**
     * Zero until a load succeeds; onAdLoaded then stores the adapter's price string parsed as a
     * double, and the revenue, show and duration reports read it.
     */
    public double price = 0L;
    public AdAdapter sdk;
    /**
     * Scene passed to the last showAd call, attached to the show tracking event.
     */
    public int scene;
    /**
     * Message code for every reload request; several sends before it is handled still produce a
     * single loadAd call, because the handler removes the rest.
     */
    public final int MSG_LOAD_AD = 23;
    // Reloads the ad whenever MSG_LOAD_AD is delivered
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_LOAD_AD) {
                // Drops other queued reload messages so a burst of triggers (close, failed load,
                // failed show) collapses into one load.
                handler.removeMessages(msg.what);
                loadAd();
            }
        }
    };

    /**
     * Throws a Throwable for any type other than the reward or interstitial constants (compared
     * case-insensitively), so callers must handle it; after successful construction sdk is set.
     */
    public KwaiRewardAd(String adTypeName, AdInfoModel adInfoModel) throws Throwable {
        this.adTypeName = adTypeName;
        this.adInfo = adInfoModel;
        if (ConfigStrings.REWARD_AD_TYPE.equalsIgnoreCase(adTypeName)) {
            this.sdk = new RewardAdAdapter();
        } else if (ConfigStrings.INTERSTITIAL_AD_TYPE.equalsIgnoreCase(adTypeName)) {
            this.sdk = new InterstitialAdAdapter();
        } else {
            throw new Throwable("error code = " + adTypeName);
        }
    }

    @Override
    public void loadAd() {
        addTrackingDelay(1769L);
        if (isLoading == null)
            isLoading = new AtomicBoolean();
        try {
            // A load already in progress makes this call a no-op.
            if (isLoading.get()) {
                return;
            }
            if (adInfo == null) {
                TrackManager.logWithExtras(ConfigStrings.TAG_ERROR, adTypeName, "adInfoModel == null");
                return;
            }
            // Set before the remaining checks; every return below still passes through finally,
            // which clears it again.
            isLoading.set(true);
            String placement = adInfo.getAdUnitId();
            // An already loaded ad is kept rather than replaced.
            if (sdk.isReady()) {
                TrackManager.logWithExtras(ConfigStrings.TAG_WARNING, adTypeName,
                        placement + ", isReady");
                return;
            }
            long waitDelay = 0;
            if (loadPolicy != null) {
                // While the tracker reports a pending retry, loads are refused outright rather
                // than delayed.
                if (loadPolicy.hasPendingRetry()) {
                    TrackManager.logWithExtras(ConfigStrings.TAG_WARNING, adTypeName,
                            placement + ", alwaysRefuseLoad=" + loadPolicy.hasPendingRetry());
                    return;
                }
                long suggestedDelay = loadPolicy.getRetryDelay();
                // Negative suggestions are clamped to zero. For example, -500 becomes 0 and the
                // load proceeds now, while 3000 schedules a reload message 3000 ms later and
                // returns.
                waitDelay = Math.max(0, suggestedDelay);
            }
            if (waitDelay > 0) {
                // Replacing any queued message keeps at most one delayed reload pending.
                handler.removeMessages(MSG_LOAD_AD);
                handler.sendEmptyMessageDelayed(MSG_LOAD_AD, waitDelay);
                return;
            }
            KwaiAdLoaderManager loaderManager = KwaiAdSDK.getKwaiAdLoaderManager();
            if (loaderManager == null) {
                TrackManager.logWithExtras(ConfigStrings.TAG_ERROR, adTypeName + "load KwaiAd KwaiAdSDK is null", placement);
                return;
            }
            // A new AdListener per request, so its loadTime and once-only flags start fresh for
            // each load.
            sdk.loadAdLoader(loaderManager, new AdListener(adInfo, adTypeName));
            sdk.loadAd(placement);
            String retryInfo = adInfo.getAdUnitId();
            if (loadPolicy != null) retryInfo += loadPolicy.getRetryLogInfo();
            // The retry info is read before recordRequest, so the log shows the tracker state that
            // allowed this request.
            if (loadPolicy != null) loadPolicy.recordRequest();
            TrackManager.submitBuilder(JLogExtBean.createWithRetry(TrackManager.level4Event4, 4)
                    .setMessage(adTypeName + "," + retryInfo).setAdType(adTypeName));
        } catch (Throwable e) {
            // Exceptions are swallowed here; the finally block still resets the loading flag.
            e.printStackTrace();
        } finally {
            isLoading.set(false);
        }
    }

    @Override
    public boolean showAd(int invokedAt) {
        // Stored even when the show is then refused.
        this.scene = invokedAt;
        if (isShowing == null)
            isShowing = new AtomicBoolean();
        // A show attempt made while another is in progress returns false immediately.
        if (isShowing.get())
            return false;
        if (adInfo == null) {
            TrackManager.logMessage(ConfigStrings.TAG_ERROR, adTypeName + "adInfoModel == null");
            return false;
        }
        isShowing.set(true);
        boolean result = true;
        try {
            if (sdk == null) {
                // Without an adapter, a reload is queued and false is returned.
                handler.sendEmptyMessage(MSG_LOAD_AD);
                TrackManager.logMessage(ConfigStrings.TAG_ERROR, adTypeName + ": KwaiAd is null");
                result = false;
            } else {
                Activity activity = null;
                // A failed activity lookup is treated the same as having no activity.
                try {
                    activity = AppContext.getCurrentActivity();
                } catch (Exception e) {
                }
                if (activity == null) {
                    TrackManager.logMessage(ConfigStrings.TAG_ERROR, adTypeName + "show activity is null");
                }
                // Showing needs both a loaded ad and an activity. Otherwise a reload is queued, a
                // loading report is sent with zero elapsed time, and false is returned.
                if (sdk.isReady() && activity != null) {
                    // startRetry is called only on an actual show attempt, not on refused ones.
                    if (loadPolicy != null) loadPolicy.startRetry();
                    sdk.show(activity);
                } else {
                    handler.sendEmptyMessage(MSG_LOAD_AD);
                    TrackManager.submitBuilder(JLogExtBean.createWithPlacement(TrackManager.level0Event13, adInfo.getPlacement()));
                    AdReports.sendReport(AdReports.buildReportRequest(AdEvents.REPORT_LOADING, "ad_loading", adInfo, 0L, null));
                    result = false;
                }
            }
        } catch (Throwable e) {
            TrackManager.logMessage(ConfigStrings.TAG_ERROR, adTypeName + "show KwaiAd " + e.getMessage());
            result = false;
        }
        // Reached on every path after the flag was set, including caught exceptions, since the
        // catch does not return.
        isShowing.set(false);
        // true only means the show was handed to the adapter; display failures arrive later
        // through onAdDisplayFailed.
        return result;
    }

    @Override
    public boolean isReady() {
        // False when no adapter exists; otherwise the adapter's own readiness.
        return sdk == null ? false : sdk.isReady();
    }

    @Override
    public double getPrice() {
        return price;
    }

    @Override
    public void setListener(RevenueListener listener) {
        this.listener = listener;
    }

    /**
     * Returns value plus fixed constants; for example, 2904 gives 2904 + 81849 + 679 = 85432.
     */
    public long addTimeoutOffset(long value) {
        return value + 81849+679;
    }
    
    /**
     * Returns value plus fixed constants; for example, 1769 gives 1769 + 33847 + 446 = 36062.
     */
    public long addTrackingDelay(long value) {
        return value + 33847+446;
    }
    
    @Override
    public String getAdUnitId() {
        // Requires a non-null adInfo.
        return adInfo.getAdUnitId();
    }
    
    @Override
    public void setLoadPolicy(RetryTracker loadPolicy) {
        this.loadPolicy = loadPolicy;
    }
    
    /**
     * Returns value plus fixed constants; for example, 7091 gives 7091 + 76018 + 226 = 83335.
     */
    public int addRetryOffset(int value) {
        return value + 76018+226;
    }
    
    @Override
    public RetryTracker getLoadPolicy() {
        return loadPolicy;
    }

    /**
     * true forwards a bid win to the adapter and false a loss; with no adapter nothing is sent.
     */
    @Override
    public void notifyBidResult(boolean z) throws JSONException {
        if (z) {
            if (sdk != null) {
                sdk.sendBidWin();
            }
        } else {
            if (sdk != null) {
                sdk.sendBidLose();
            }
        }
    }

    /**
     * Receives callbacks for one load request. Its own fields belong to that request, while it
     * reads and writes the outer ad's price, loading flag, policy, handler and revenue listener.
     */
    public class AdListener implements AdBridge.AdListener {

        /**
         * Set when loadAd registers the listener; every report duration is measured in
         * milliseconds from then.
         */
        public long loadTime;
        /**
         * Guards onAdClick so only the first click of this load is reported.
         */
        public boolean rewarded = false;
        /**
         * Makes onAdShow report and add duration only once per load.
         */
        public boolean shown = false;

        public String trackingTag;
        public AdInfoModel adInfo;
        /**
         * Makes onUserRewarded report only once per load.
         */
        public boolean rewardSent = false;

        public AdListener(AdInfoModel adInfoModel, String str) {
            this.adInfo = adInfoModel;
            this.loadTime = System.currentTimeMillis();
            this.trackingTag = str;
        }


        public void onAdLoadStart(String s) {
            LogUtils.i("onAdLoadStart " + s);
        }

        public void onAdLoaded(String s) {
            // The load has finished, so the outer loading flag is cleared.
            isLoading.set(false);
            // Requires a numeric price string, since parsing runs outside the try block below.
            price = Double.parseDouble(sdk.getPrice());
            if (loadPolicy != null) {
                loadPolicy.onAdLoaded(null);
            }
            try {
                TrackManager.submitBuilder(JLogExtBean.createWithPlacement(TrackManager.level4Event5, adInfo.getPlacement())
                        .setAdType(getAdType(KwaiRewardAd.this))
                        .setPrice(getPrice3(KwaiRewardAd.this)));
                // The report label joins the ad type and the callback argument; for example, type
                // reward and argument p1 give reward_p1.
                AdReports.sendReport(AdReports.buildReportRequest(AdEvents.REPORT_LOAD,
                        getAdType(KwaiRewardAd.this) + "_" + s, adInfo, System.currentTimeMillis() - loadTime, sdk.getPrice()));
            } catch (Throwable e) {
                LogUtils.d(e.getMessage());
            }
        }

        public void onAdLoadFailed(String s, KwaiError kwaiError) {
            isLoading.set(false);
            if (loadPolicy != null) {
                // Failure details reach the tracker as the KwaiError serialized to JSON.
                loadPolicy.logEvent(s, GsonUtils.toJson(kwaiError));
            }
            // An immediate reload is queued when there is no tracker or isRetryAllowed is false;
            // loadAd still applies the tracker's pending-retry and delay rules when it runs.
            if (loadPolicy == null || !loadPolicy.isRetryAllowed()) {
                handler.sendEmptyMessage(MSG_LOAD_AD);
            }
            try {
                JLogExtBean.Builder of = JLogExtBean.createWithPlacement(TrackManager.level0Event12,
                        adInfo.getPlacement() + "," + AdReports.formatError(kwaiError));
                TrackManager.submitBuilder(of.setAdType(trackingTag));
                // A single-entry event list keyed by placement carries the formatted error in the
                // report body.
                ReqestObject tase = new ReqestObject();
                tase.setEventKey(adInfo.getPlacement());
                tase.setEventCode(AdEvents.EVENT_CODE_ERROR);
                tase.setEventName(adInfo.getAdUnitId());
                tase.setEventValue(AdReports.formatError(kwaiError));
                List<ReqestObject> list = new ArrayList<>();
                list.add(tase);
                AdReports.sendReport(AdReports.buildReportRequest(AdEvents.REPORT_LOAD,
                        GsonUtils.toJson(list), adInfo, System.currentTimeMillis() - loadTime, sdk.getPrice()));
            } catch (Throwable e) {
                // A reporting failure is submitted as an event rather than thrown back to the SDK.
                TrackManager.submitBuilder(JLogExtBean.createWithRetry(TrackManager.level0Event10, 0)
                        .setMessage(trackingTag + " onAdLoadFailed->" + e.getMessage()).setAdType(trackingTag));
            }
        }

        @Override
        public void onAdDisplayFailed(KwaiError kwaiError) {
            // Cancels any queued reload.
            handler.removeMessages(MSG_LOAD_AD);
            if (loadPolicy != null) {
                loadPolicy.logError(adInfo.getPlacement(), GsonUtils.toJson(kwaiError));
            }
            if (listener != null) {
                // The revenue listener is told the attempt completed even though nothing was
                // shown.
                listener.onLoadComplete();
            }
            try {
                JLogExtBean.Builder of = JLogExtBean.createWithPlacement(TrackManager.level0Event10,
                        adInfo.getPlacement() + "," + AdReports.formatError(kwaiError));
                TrackManager.submitBuilder(of.setAdType(trackingTag));
                ReqestObject tase = new ReqestObject();
                tase.setEventKey(adInfo.getPlacement());
                tase.setEventCode(AdEvents.EVENT_CODE_ERROR);
                tase.setEventName(adInfo.getAdUnitId());
                tase.setEventValue(AdReports.formatError(kwaiError));
                List<ReqestObject> list = new ArrayList<>();
                list.add(tase);
                AdReports.sendReport(AdReports.buildReportRequest(AdEvents.REPORT_DISPLAY_FAILED,
                        GsonUtils.toJson(list), adInfo, System.currentTimeMillis() - loadTime, sdk.getPrice()));
            } catch (Throwable e) {
                TrackManager.submitBuilder(JLogExtBean.createWithRetry(TrackManager.level0Event10, 0)
                        .setMessage(trackingTag + " onAdDisplayFailed->" + e.getMessage()).setAdType(trackingTag));
            }
        }

        @Override
        public void onAdShow() {
            if (loadPolicy != null) {
                // The tracker hears every show callback, but the reporting below runs only once
                // per load.
                loadPolicy.onAdShow(null);
            }
            if (!shown) {
                shown = true;
                // Adds the price divided by 1000; for example, a price of 2.5 adds 0.0025.
                GameAppHelper.addDurationSeconds(getPrice3(KwaiRewardAd.this) / 1000.0);
                TrackManager.submitBuilder(JLogExtBean.createWithPlacement(TrackManager.level0Event3, "onAdShow")
                        .setAdType(getAdType(KwaiRewardAd.this)).setScene(getScene(KwaiRewardAd.this)).setPrice(getPrice3(KwaiRewardAd.this)));
                AdReports.sendReport(AdReports.buildReportRequest(AdEvents.REPORT_SHOW, "onAdShow", adInfo, System.currentTimeMillis() - loadTime, sdk.getPrice()));
            }
        }

        @Override
        public void onAdClose() {
            // Queues the next load as soon as the ad closes.
            handler.sendEmptyMessage(MSG_LOAD_AD);
            if (listener != null && sdk != null) {
                // Revenue is the price stored at load time, reported on every close while a
                // listener and an adapter are set.
                listener.onRevenueReceived(getPrice3(KwaiRewardAd.this));
            }
        }

        @Override
        public void onAdClick() {
            if (!rewarded) {
                rewarded = true;
                TrackManager.submitBuilder(JLogExtBean.createWithPlacement(TrackManager.level0Event14, adInfo.getPlacement()));
                AdReports.sendReport(AdReports.buildReportRequest(AdEvents.REPORT_CLICK, "ad_click", adInfo, System.currentTimeMillis() - loadTime, sdk.getPrice()));
            }
        }

        /**
         * Video end is ignored; rewards are reported only through onUserRewarded.
         */
        @Override
        public void onVideoEnd() {
        }

        @Override
        public void onUserRewarded() {
            LogUtils.i("onUserRewarded");
            try {
                if (sdk != null) {
                    // Duplicate reward callbacks stop here; with no adapter, neither the flag nor
                    // the reports change.
                    if (rewardSent) return;
                    rewardSent = true;
                    TrackManager.submitBuilder(JLogExtBean.createWithPlacement(TrackManager.level4Event6, adInfo.getPlacement()));
                    AdReports.sendReport(AdReports.buildReportRequest(AdEvents.REPORT_REWARD, "ad_reward", adInfo, System.currentTimeMillis() - loadTime, sdk.getPrice()));
                }
            } catch (Throwable e) {
                TrackManager.submitBuilder(JLogExtBean.createWithRetry(TrackManager.level0Event10, 0)
                        .setMessage(getAdType(KwaiRewardAd.this) + " onUserRewarded->" + e.getMessage()).setAdType(getAdType(KwaiRewardAd.this)));
                addTimeoutOffset(2904);
                addRetryOffset(7037+54);
            }
        }
    }

    
    /**
     * Static accessors expose the outer instance's fields to callers holding only the object;
     * setPrice returns the value it stored.
     */
    public static AdAdapter getSdk(KwaiRewardAd obj) {
        return obj.sdk;
    }
    
    public static int getScene(KwaiRewardAd obj) {
        return obj.scene;
    }
    
    public static String getAdType(KwaiRewardAd obj) {
        return obj.adTypeName;
    }
    
    public static RevenueListener getListener(KwaiRewardAd obj) {
        return obj.listener;
    }
    
    public static RetryTracker loadPolicyOf(KwaiRewardAd obj) {
        return obj.loadPolicy;
    }
    
    public static AtomicBoolean getLoadingFlag(KwaiRewardAd obj) {
        return obj.isLoading;
    }
    
    public static double getPrice3(KwaiRewardAd obj) {
        return obj.price;
    }
    
    public static double setPrice(KwaiRewardAd obj, double val) {
        obj.price = val;
        return val;
    }

}
