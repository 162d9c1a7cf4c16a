/*
 * Loads, ranks and shows rewarded ads from two mediation SDKs, keyed by source strings. After
 * either SDK finishes initialising, load requests are posted to a main-thread handler, which calls
 * loadAdInternal to create or reuse a per-key wrapper in adCacheMap. getBestEcpmAd and isAdCached
 * read that map to choose the highest-revenue ready ad, loading any key that has no entry.
 * showAdIfAvailable then shows that ad with a listener that forwards revenue to a JS bridge. Every
 * load, show and init step reports progress or failure through TrackManager.
 */
package com.android.game.manager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.android.game.adutils.AdInfoManager;
import com.android.game.adutils.AdSourceKeys;
import com.android.game.bean.net_ask.ReportRequest;
import com.android.game.bean.work.AdInfoModel;
import com.android.game.bean.work.JLogExtBean;
import com.android.game.bean.work.MaxEcpmAdInfo;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.blankj.utilcode.util.LogUtils;
import com.kwai.network.sdk.api.KwaiInitCallback;

import app.config.ConfigStrings;
import config.ReportConstants;
import app.ads.MaxRewardedAdWrapper;
import app.sdk.KwaiSdkInitializer;
import ad.retry.SimpleRetryTracker;
import lanroza.KwaiRewardAd;
import lanroza.MutableAd;

import zensatec.AdLoaderBridge;
import zensatec.RevenueListener;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;

public class AdSdkManager extends AdInfoManager  {
    /**
     * Static, so it is shared by every instance. It is set only by the AppLovin init callback, and
     * initSdk reads it to skip a second initialisation.
     */
    public static AtomicBoolean sdkInitialized = new AtomicBoolean(false);

    /**
     * Maps a source key to an AtomicReference holding that key's ad wrapper. loadAdInternal writes
     * entries, and the show and ranking methods read them. A key with no entry means no load has
     * been started yet.
     */
    public ConcurrentHashMap adCacheMap = new ConcurrentHashMap();

    public static volatile AdSdkManager instance;

    /**
     * Double-checked locking. The volatile field makes sure that a thread which sees a non-null
     * instance also sees it fully built.
     */
    public static AdSdkManager getInstance() {
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                if (instance == null) {
                    instance = new AdSdkManager();
                }
            }
        }
        return instance;
    }

    /**
     * Runs on the main looper, so every ad load happens on the UI thread. Codes 257 to 260 are the
     * default, fallback and two Kwai load requests, and each one carries its key in msg.obj.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                switch (msg.what) {
                    case 257:
                    case 258:
                    case 259:
                    case 260:
                        // the message carries the key of the ad to load
                        if (msg.obj instanceof String) {
                            // Drops any other queued messages with the same code, so a burst of
                            // identical load requests becomes a single load.
                            AdSdkManager.getHandler(AdSdkManager.this).removeMessages(msg.what);
                            AdSdkManager.loadAdFor(AdSdkManager.this, (String) msg.obj);
                        }
                        break;
                    default:
                        break;
                }
            } catch (Throwable e) {
                e.printStackTrace();
                adjustDelay(470);
                appendFirstSuffix("ainsell");
                appendSecondSuffix("prolong");
            }
        }
    };

    /**
     * The success event is sent only when a channel is configured. After that, loads for the
     * default and fallback keys are queued.
     */
    private void onSdkInitialized(int level, AppLovinSdkConfiguration configuration) {
        sdkInitialized.set(true);
        if (!TextUtils.isEmpty(AppConfig.getChannel())) {
            TrackManager.submitBuilder(JLogExtBean.createWithRetry(TrackManager.level4Event3, 4).setMessage("adsdkinit_success appKey=" + AppConfig.getDefaultLocale()).setTag("adsdkinit_success").setLevel(level));
        }
        this.sendDefaultAdMessage();
        this.sendAdCacheMessage();
    }

    /**
     * Acts only when the key has an entry, its ad is loaded and ready, and it is a MutableAd. The
     * boolean goes to notifyBidResult; in every other case nothing happens.
     */
    public final void setAdMuted(String channel, boolean muted) throws JSONException {
        AtomicReference reference = (AtomicReference) this.adCacheMap.get(channel);
        if (reference != null && reference.get() != null && ((AdLoaderBridge) reference.get()).isReady() && reference.get() instanceof MutableAd) {
            ((MutableAd) reference.get()).notifyBidResult(muted);
        }

    }

    /**
     * Ranks all sources and shows the winner with JS notification turned on.
     */
    public void showAd(int type) throws JSONException {
        MaxEcpmAdInfo ecpmAd = getBestEcpmAd(AdSourceKeys.allSources);
        this.showAdIfAvailable(ecpmAd, type, true);
    }

    /**
     * Synchronized so that the lazy reload of the config cache runs once. A null key is looked up
     * as the empty string. A missing model is reported, except for the two Kwai keys, and the
     * method returns null.
     */
    public final synchronized AdInfoModel getAdInfoModel(String defaultKey) {
        if (adInfoCache == null || adInfoCache.isEmpty()) {
            loadCachedAdInfo();
        }
        if (defaultKey == null) {
            defaultKey = "";
        }
        AdInfoModel model = (AdInfoModel) adInfoCache.get(defaultKey);
        if (model == null) {
            model = (AdInfoModel) adInfoCache.get(defaultKey);
        }

        if (model == null && !ConfigStrings.kwaiKeyA.equalsIgnoreCase(defaultKey) && !ConfigStrings.kwaiKeyB.equalsIgnoreCase(defaultKey)) {
            TrackManager.submitBuilder(JLogExtBean.createWithRetry(TrackManager.level0Event10, 0).setMessage(defaultKey + " AdInfoModel = null").setTag(defaultKey));
        }
        return model;
    }

    /**
     * A null or empty key returns false without logging or reporting anything.
     */
    public final boolean tryShowAd(String defaultKeyA, int type, RevenueListener callback) {
        return !TextUtils.isEmpty(defaultKeyA) ? this.showAdInternal(defaultKeyA, type, callback) : false;
    }

    /**
     * The show report is sent even when no ad is ready. tp is 1 XOR ready: it is 0 when the ad is
     * ready and 1 when it is not, or when the key has no entry (the lookup throws and tp stays 1).
     * Example: type 2 logs level 2 if the ad is ready and level 3 if not.
     */
    public final void reportShowAd(String defaultKey, int type) {
        AdInfoModel vAdModel = getAdInfoModel(defaultKey);
        if (vAdModel == null) {
            return;
        }
        String reportKey = ReportConstants.showReportKey;
        ReportRequest reportRequest = AdReports.buildReportRequestWithAd(reportKey, reportKey, vAdModel, null, 0);
        AdReports.sendReport(reportRequest);
        int tp = 1;
        try {
            boolean ready = ((AdLoaderBridge) ((AtomicReference) this.adCacheMap.get(defaultKey)).get()).isReady();
            tp = tp ^ (ready ? 1 : 0);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        TrackManager.submitBuilder(JLogExtBean.createWithMessage(TrackManager.level0Event8, defaultKey + ",show ad").setLevel(type + tp).setTag(defaultKey));
    }

    /**
     * reportShowAd runs before the cache check, so every attempt is reported. The revenue listener
     * is set before show so that it receives this show's callbacks. Any throwable is reported and
     * the method returns false.
     */
    public final boolean showAdInternal(String defaultKey, int type, RevenueListener callback) {
        boolean showSuccess = false;
        try {
            this.reportShowAd(defaultKey, type);
            if (this.adCacheMap == null) {
                this.adCacheMap = new ConcurrentHashMap();
            }
            if (this.adCacheMap.isEmpty() || !this.adCacheMap.containsKey(defaultKey)) {
                TrackManager.submitBuilder(JLogExtBean.createWithRetry(TrackManager.level0Event10, 0).setMessage(defaultKey + ",show Ad mMadAdMap.isEmpty").setTag(defaultKey));
                return false;
            }
            AtomicReference reference = (AtomicReference) this.adCacheMap.get(defaultKey);
            if (reference != null && reference.get() != null) {
                ((AdLoaderBridge) reference.get()).setRevenueListener(callback);
                showSuccess = ((AdLoaderBridge) reference.get()).show(type);
            } else {
                TrackManager.submitBuilder(JLogExtBean.createWithRetry(TrackManager.level0Event10, 0).setMessage(defaultKey + ",show Ad no cache").setTag(defaultKey));
            }
        } catch (Throwable e) {
            TrackManager.submitBuilder(JLogExtBean.createWithRetry(TrackManager.level0Event10, 0).setMessage(defaultKey + ",show Ad ->" + e.getMessage()).setTag(defaultKey));
        }
        return showSuccess;
    }

    /**
     * Without a config model nothing is loaded and no entry is stored.
     */
    public final void loadAdInternal(String defaultKey) {
        try {
            if (this.adCacheMap == null) {
                this.adCacheMap = new ConcurrentHashMap();
            }
            AdInfoModel vAdModel = getAdInfoModel(defaultKey);
            if (vAdModel == null) {
                return;
            }
            AtomicReference reference = null;

            if (this.adCacheMap.containsKey(defaultKey)) {
                reference = (AtomicReference) this.adCacheMap.get(defaultKey);
            }
            // An existing reference is reused unless it is empty. A new one wraps a KwaiRewardAd
            // for the two Kwai keys and a MaxRewardedAdWrapper for every other key.
            if (reference == null || reference.get() == null) {
                reference = new AtomicReference();
                if (defaultKey.equalsIgnoreCase(ConfigStrings.kwaiKeyA) || defaultKey.equalsIgnoreCase(ConfigStrings.kwaiKeyB)) {
                    reference.set(new KwaiRewardAd(defaultKey, vAdModel));
                } else {
                    reference.set(new MaxRewardedAdWrapper(defaultKey, vAdModel));
                }
            }
            // A retry tracker is attached only once per wrapper, so repeated loads keep the same
            // retry state.
            if (((AdLoaderBridge) reference.get()).getRetryTracker() == null) {
                SimpleRetryTracker retryState = new SimpleRetryTracker(vAdModel);
                ((AdLoaderBridge) reference.get()).setRetryTracker(retryState);
            }
            ((AdLoaderBridge) reference.get()).loadAd();
            // The entry is stored after loadAd, so a new wrapper whose loadAd throws is never put
            // in the map.
            this.adCacheMap.put(defaultKey, reference);
        } catch (Throwable e) {
            TrackManager.submitBuilder(JLogExtBean.createWithRetry(TrackManager.level0Event10, 0).setMessage(defaultKey + ",loadAd->" + e.getMessage()).setTag(defaultKey));
        }
    }

    /**
     * When the SDK is already up, only a request event is logged, plus a success event when the
     * level is 2. No loads are queued in that case. Otherwise AppLovin is initialised and the
     * level is passed on to onSdkInitialized.
     */
    public final void initSdk(int eventLevel) {
        if (sdkInitialized.get()) {
            adjustCode(1106);
            TrackManager.submitBuilder(JLogExtBean.createWithRetry(TrackManager.level4Event3, 4).setMessage("adsdkinit_req appKey=" + AppConfig.getDefaultLocale()).setTag("adsdkinit_req").setLevel(eventLevel));
            if (eventLevel == 2) {
                TrackManager.submitBuilder(JLogExtBean.createWithRetry(TrackManager.level4Event3, 4).setMessage("adsdkinit_success appKey=" + AppConfig.getDefaultLocale()).setTag("adsdkinit_success").setLevel(eventLevel));
            }
        } else {
            LogUtils.d("Init SDK start ");
            AppLovinSetup.initialize((configuration) -> this.onSdkInitialized(eventLevel, configuration));
        }
    }

    @Override
    public void onPrimaryAdChanged() {
        Handler handler = this.handler;
        // Queues a load of the second Kwai key under code 259.
        Message msg = handler.obtainMessage(259, ConfigStrings.kwaiKeyB);
        handler.sendMessage(msg);
    }

    @Override
    public void onSecondaryAdChanged() {
        Handler handler = this.handler;
        // Queues a load of the first Kwai key under code 260.
        Message msg = handler.obtainMessage(260, ConfigStrings.kwaiKeyA);
        handler.sendMessage(msg);
    }

    @Override
    public void onTopOnAdChanged() {
        this.initKwaiSdk(3);
    }

    /**
     * On success, loads are queued for both Kwai keys. A failure is ignored, so those keys load
     * only when ranking or isAdCached triggers them.
     */
    public void initKwaiSdk(int logEvent) {
        KwaiSdkInitializer.getInstance().init(AppContext.getContext(), new KwaiInitCallback() {
            @Override
            public void onSuccess() {
                AdSdkManager.this.onSecondaryAdChanged();
                AdSdkManager.this.onPrimaryAdChanged();
            }

            @Override
            public void onFail(int code, String message) {
            }
        }, logEvent);
    }

    public void cancelHandlerMessages() {
        try {
            // Clears every pending load request, whatever its code.
            this.handler.removeCallbacksAndMessages(null);
        } catch (Throwable e) {
            adjustTimeout(7082);
        }
    }

    /**
     * Starts both SDKs with the same event level. Each one queues its own loads when it is ready.
     */
    public void initAds(int eventLevel) {
        this.initSdk(eventLevel);
        this.initKwaiSdk(eventLevel);
    }

    /**
     * Replays the stored ad configs, then asks the server for fresh ones.
     */
    public void syncAdCache() {
        loadCachedAdInfo();
        requestBaseInfo();
    }

    public void reloadAds() {
        requestBaseInfo();
    }

    /**
     * When the flag is set, the eCPM is sent to JS as a string and the init script runs when
     * loading completes. onEcpmReady is called on every revenue event either way.
     */
    public final RevenueListener createEcpmCallback(boolean showAdAfterNotify) {
        return new RevenueListener() {
            @Override
            public void onRevenueReceived(double ecpm) {
                if (showAdAfterNotify) {
                    JsBridge.callJsWithJson(String.valueOf(ecpm));
                }
                AdSdkManager.notifyEcpmReady(AdSdkManager.this);
            }

            @Override
            public void onLoadComplete() {
                if (showAdAfterNotify) {
                    JsBridge.evalInitScript();
                }
            }
        };
    }

    public final void onEcpmReady() {
    }

    // Picks the ready source with the highest eCPM; sources without a cache entry are loaded.
    public final MaxEcpmAdInfo getBestEcpmAd(String... defaultKeys) throws JSONException {
        StringBuilder sb = new StringBuilder();
        // Starting at -1 lets a ready ad with 0 eCPM still win. A strict greater-than means the
        // earliest key wins a tie. Example: A ready at 1.5 and B ready at 2.0 gives B with 2.0. If
        // no key qualifies, the result is the empty key with -1.0.
        double highestEcpm = -1.0;
        String bestAdUnitId = "";
        String adUnitId;
        double currentEcpm;
        for (String id : defaultKeys) {
            try {
                // A missing entry starts a load, but that key cannot win this round.
                if (this.adCacheMap.get(id) == null) {
                    this.loadAdInternal(id);
                    sb.append(id + ",Reference == null,");
                    this.sendDefaultAdMessage();
                } else {
                    currentEcpm = 0.0;
                    adUnitId = "";
                    if (((AdLoaderBridge) ((AtomicReference) this.adCacheMap.get(id)).get()).isReady()) {
                        currentEcpm = ((AdLoaderBridge) ((AtomicReference) this.adCacheMap.get(id)).get()).getRevenue();
                        adUnitId = ((AdLoaderBridge) ((AtomicReference) this.adCacheMap.get(id)).get()).getAdUnitId();
                    } else {
                        sb.append(id + ",ecpm=NoCache,");
                    }

                    // An ad that is not ready keeps an empty unit id, so it never wins. The key is
                    // stored as the winner, not the unit id.
                    if (currentEcpm > highestEcpm && !TextUtils.isEmpty(adUnitId)) {
                        highestEcpm = currentEcpm;
                        bestAdUnitId = id;
                    }

                    sb.append(id + ",adUnitId=" + adUnitId + ",ecpm=" + currentEcpm + ",\n");
                }
            } catch (Throwable e) {
                sb.append(id + ",err=" + e.getMessage() + ",\n");
            }
        }

        // Each Kwai entry is told whether it is the winner.
        this.setAdMuted(ConfigStrings.kwaiKeyB, bestAdUnitId.equalsIgnoreCase(ConfigStrings.kwaiKeyB));
        this.setAdMuted(ConfigStrings.kwaiKeyA, bestAdUnitId.equalsIgnoreCase(ConfigStrings.kwaiKeyA));
        // Logs the per-key summary, tagged with the winning key, and uses the best eCPM as the
        // duration.
        TrackManager.submitBuilder(JLogExtBean.createWithMessage(TrackManager.level4Event10, sb.toString()).setTag(bestAdUnitId).setDuration(highestEcpm));
        return new MaxEcpmAdInfo(bestAdUnitId, highestEcpm);
    }


    /**
     * Unlike showAd, this ranks only the primary sources.
     */
    public void showBestAd(int type, Boolean showAdAfterNotify) throws JSONException {
        MaxEcpmAdInfo ecpmAd = this.getBestEcpmAd(AdSourceKeys.primarySources);
        this.showAdIfAvailable(ecpmAd, type, showAdAfterNotify);
    }

    public boolean isAdCached() {
        StringBuilder sb = new StringBuilder();

        boolean ret = false;
        // ret is true when any key with an entry has a ready ad. Keys without an entry are loaded
        // instead.
        for (String id : AdSourceKeys.allSources) {
            try {
                if (this.adCacheMap.get(id) == null) {
                    this.loadAdInternal(id);
                    sb.append(id + ",ad == null,");
                    this.sendDefaultAdMessage();
                } else {
                    ret |= ((AdLoaderBridge) ((AtomicReference) this.adCacheMap.get(id)).get()).isReady();
                    // The logged value is the running OR so far, not the readiness of this key
                    // alone.
                    sb.append(id + ",isAdCached = " + ret + ";\n");
                }
            } catch (Throwable e) {
                sb.append(id + ",err=" + e.getMessage() + ",\n");
            }
        }
        LogUtils.d("getIsAdCached()", sb.toString());
        return ret;
    }

    public final void showAdIfAvailable(MaxEcpmAdInfo defaultKeyB2, int type, Boolean showAdAfterNotify) {
        boolean show;
        // A winner that is not a known source, such as the empty key when nothing was ready, falls
        // back to the fallback key.
        if (Arrays.asList(AdSourceKeys.allSources).contains(defaultKeyB2.getAdUnitId())) {
            show = this.tryShowAd(defaultKeyB2.getAdUnitId(), type, this.createEcpmCallback(showAdAfterNotify));
        } else {
            show = this.tryShowAd(ConfigStrings.fallbackKey, type, this.createEcpmCallback(showAdAfterNotify));
        }

        // If nothing was shown, the JS init script still runs so the page can continue.
        if (!show) {
            JsBridge.evalInitScript();
        }

    }

    public String appendFirstSuffix(String defaultKeyA) {
        return defaultKeyA + "vaagmar";
    }

    public String appendSecondSuffix(String defaultKeyA) {
        return defaultKeyA + "corslet";
    }

    public long adjustDelay(long positiveTime) {
        return 93802 + positiveTime;
    }

    public long adjustTimeout(long originalTimeout) {
        return 68919 + originalTimeout;
    }

    public int adjustCode(int code) {
        return 68770 + code;
    }

    /**
     * Queues a load of the default key under code 257 on the main-thread handler.
     */
    public void sendDefaultAdMessage() {
        Handler handler = this.handler;
        Message msg = handler.obtainMessage(257, ConfigStrings.defaultKey);
        handler.sendMessage(msg);
    }

    /**
     * Queues a load of the fallback key under code 258.
     */
    public void sendAdCacheMessage() {
        Handler handler = this.handler;
        Message msg = handler.obtainMessage(258, ConfigStrings.fallbackKey);
        handler.sendMessage(msg);
    }

    /**
     * Static bridge that lets the handler's inner class call loadAdInternal.
     */
    public static void loadAdFor(AdSdkManager manager, String defaultKey) {
        manager.loadAdInternal(defaultKey);
    }

    public static Handler getHandler(AdSdkManager manager) {
        return manager.handler;
    }

    /**
     * Static bridge that lets the anonymous revenue listener call onEcpmReady.
     */
    public static void notifyEcpmReady(AdSdkManager manager) {
        manager.onEcpmReady();
    }


}
