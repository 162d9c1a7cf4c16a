/*
 * Robolectric tests of AdSdkManager, driven through SnckClass.nck bridge commands and the
 * manager's methods. Each test builds the game activity and sets the language to ID. It also
 * clears the manager's load cache, queued messages and ad-info cache, and registers unit ids with
 * a random suffix per key so no earlier test's fill can match. fill() sets what a unit returns:
 * MAX takes revenue per impression, so eCPM is divided by 1000, while Kwai takes the eCPM as its
 * price. Flows run fetchConfig, then the cmd_ad_cached query that starts the loads, then show
 * commands. The tests then check readiness, scripts sent to the game, backend reports and queued
 * retry delays.
 */
package com.android.game.manager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;

import com.android.game.activity.MainActivityImpl;
import com.android.game.adutils.AdInfoManager;
import com.applovin.sdk.AppLovinSdk;
import com.appsflyer.AppsFlyerLib;
import com.blankj.utilcode.util.SPStaticUtils;
import com.kwai.network.sdk.KwaiAdSDK;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import ad.retry.SimpleRetryTracker;
import app.ad.AdController;
import app.ads.MaxRewardedAdWrapper;
import app.config.ApiConstants;
import app.config.ConfigStrings;
import app.resource.ClickThrottle;
import app.sdk.KwaiSdkInitializer;
import config.ReportConstants;
import kwai.ads.adapter.InterstitialAdAdapter;
import kwai.ads.adapter.RewardAdAdapter;
import lanroza.KwaiRewardAd;
import play.drawingline.puzzlejoy.com.cocos.SnckClass;
import support.AppTest;
import zensatec.AdLoaderBridge;

import static adconfig.ReportTypes.REQUEST_TYPE;
import static adconfig.ReportTypes.REWARD_TYPE;
import static adconfig.ReportTypes.SHOW_TYPE;
import static app.config.ConfigStrings.baseInfoKey;
import static app.config.ConfigStrings.secondaryKey;
import static app.config.ConfigStrings.topOnKeyA;
import static app.config.ConfigStrings.topOnKeyB;
import static org.junit.Assert.assertEquals;
import static org.robolectric.util.ReflectionHelpers.getField;

/**
 * Ads (dropping queued loads is with the game screen) through the game's bridge commands and
 * the manager's public calls, against the stand-in backend and SDKs. MAX keys: baseInfoKey
 * (rewarded), topOnKeyA (interstitial); Kwai keys: secondaryKey (reward), topOnKeyB (interstitial).
 */
public class AdSdkManagerTest extends AppTest {

    /**
     * fetchConfig waits until the ad-info cache holds exactly this many entries, one per key.
     */
    private static final String[] KEYS = {topOnKeyA, topOnKeyB, baseInfoKey, secondaryKey};

    /**
     * The unit id per key for this test only. fill() looks ids up here.
     */
    private final Map<String, String> units = new HashMap<>();
    private AdSdkManager ads;

    @Before
    public void setUp() {
        // the game screen the ads show over, in a country where Kwai runs
        Robolectric.buildActivity(MainActivityImpl.class).setup();
        AppConfig.setLanguage("ID");
        // the manager and its caches outlive the application of the previous test
        ads = AdSdkManager.getInstance();
        dropLoads();
        AdInfoManager.adInfoCache.clear();
        // Resets the tap gate so the first show command of a test is not dropped.
        ClickThrottle.tTapTime = 0;
        // A failure status left from baseInfoErrorReplaysStoredCopy would otherwise carry over.
        server.setHttpStatus(ApiConstants.requestTypeBaseInfo, 200);
        // An eight-character random suffix makes each run's unit ids distinct from earlier runs.
        String run = UUID.randomUUID().toString().substring(0, 8);
        for (String key : KEYS) {
            units.put(key, key + "-" + run);
            server.setAdUnit(key, units.get(key));
        }
        // Cleared last, so the counts and scripts checked later come only from the test body.
        server.clearCalls();
        Cocos2dxJavascriptJavaBridge.clearEvaluatedScripts();
    }

    /** Forgets the loaded sources and the queued loads. */
    private void dropLoads() {
        // Queued loads are cancelled before the cache is cleared, so a pending load cannot act on
        // this test's empty map.
        ads.cancelHandlerMessages();
        ads.adCacheMap.clear();
    }

    /** What the ad unit of a key fills with, as eCPM; null for no fill. */
    private void fill(String key, Double ecpm) {
        if (key.equals(baseInfoKey) || key.equals(topOnKeyA)) {
            // For example, an eCPM of 2.0 becomes revenue 0.002. A null eCPM stays null, which
            // means no fill.
            AppLovinSdk.setAdUnitRevenue(units.get(key), ecpm == null ? null : ecpm / 1000);
        } else {
            KwaiAdSDK.setAdUnitPrice(units.get(key), ecpm);
        }
    }

    /** Asks the server for the ad config as the splash does, until every key has one. */
    private void fetchConfig() {
        GameAppHelper.triggerSync();
        // Waits for all four entries, because the config answer arrives through the looper.
        runUntil(() -> AdInfoManager.adInfoCache.size() == KEYS.length);
    }

    /** Config, then the game's readiness query, which loads every source, until the given ones are ready. */
    private void loadReady(String... keys) {
        fetchConfig();
        // The query answers at once while loads continue. loadReady then waits for the named keys
        // only.
        command("cmd_ad_cached");
        runUntil(() -> ready(keys));
    }

    private boolean ready(String... keys) {
        for (String key : keys) {
            // Cache entries are AtomicReferences to loader wrappers. A key with no entry counts as
            // not ready.
            AtomicReference ref = (AtomicReference) ads.adCacheMap.get(key);
            if (ref == null || !((AdLoaderBridge) ref.get()).isReady()) {
                return false;
            }
        }
        return true;
    }

    private AdLoaderBridge wrapper(String key) {
        return (AdLoaderBridge) ((AtomicReference) ads.adCacheMap.get(key)).get();
    }

    private static String command(String method) {
        return SnckClass.nck("{\"method\":\"" + method + "\"}");
    }

    /** Waits for the script that hands the shown ad's eCPM to the game. */
    private static void awaitEcpmScript(String ecpm) {
        // Matches only the script's tail. For eCPM 3.5 it looks for a script ending in
        // {"jsonDataKey":"3.5"}.
        runUntil(() -> Cocos2dxJavascriptJavaBridge.getEvaluatedScripts().stream()
                .anyMatch(s -> s.endsWith("{\"jsonDataKey\":\"" + ecpm + "\"}")));
    }

    /** Reports the backend got for a key. */
    private static List<String> reports(String key) {
        // Selects reports by the key in the body's ijig field, using the whole server log that
        // setUp cleared.
        return server.getCalls(ReportConstants.reportRequestTag).stream()
                .filter(c -> c.body.contains("\"ijig\":\"" + key + "\""))
                .map(c -> c.body).collect(Collectors.toList());
    }

    /** Seconds until the handler's queued message of this code is due, or -1 when none is queued. */
    private static long queuedSeconds(Handler handler, int what) {
        MessageQueue queue = Looper.getMainLooper().getQueue();
        // The queue has no public lookup, so its linked list is walked by reflection while holding
        // the queue's lock.
        synchronized (queue) {
            for (Message m = getField(queue, "mMessages"); m != null; m = getField(m, "next")) {
                if (m.getTarget() == handler && m.what == what) {
                    // Rounds the delay left to whole seconds. A message due in 15600 ms reads as
                    // 16.
                    return Math.round((m.getWhen() - SystemClock.uptimeMillis()) / 1000.0);
                }
            }
        }
        return -1;
    }

    /** Lets the backoff of a MAX source pass: its tracker counts from a request that long ago. */
    private static void waitOut(MaxRewardedAdWrapper max, long seconds) {
        ((SimpleRetryTracker) max.getRetryTracker()).lastRequestTime -= seconds * 1000;
        // Runs the looper forward by the same time, so the queued retry fires.
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    private static long events(String event) {
        return server.getCalls(ConfigStrings.requestTag).stream()
                .filter(c -> c.body.contains("\"event\":\"" + event + "\"")).count();
    }

    @Test
    public void configReplayedFromLocalCopy() {
        fetchConfig();
        int asked = server.getCalls(ApiConstants.adSourceType).size();
        // Clearing the memory cache makes getAdInfoModel load each key again. The unchanged
        // adSourceType count shows it used the stored copy and did not ask the server.
        AdInfoManager.adInfoCache.clear();
        for (String key : KEYS) {
            assertEquals(units.get(key), ads.getAdInfoModel(key).getAdUnitId());
        }
        assertEquals(asked, server.getCalls(ApiConstants.adSourceType).size());
    }

    @Test
    public void configFromServerForEveryKey() {
        fetchConfig();
        assertEquals(1, server.getCalls(ApiConstants.requestTypeBaseInfo).size());
        for (String key : KEYS) {
            assertEquals(units.get(key), ads.getAdInfoModel(key).getAdUnitId());
        }
    }

    @Test
    public void maxStartsAndPreloads() {
        fill(baseInfoKey, 2.0);
        fill(topOnKeyA, 3.0);
        fetchConfig();
        // Clearing the started flag lets initAds run MAX start-up again, which then preloads both
        // filled units.
        AdSdkManager.sdkInitialized.set(false);
        ads.initAds(1);
        runUntil(() -> ready(baseInfoKey, topOnKeyA));
    }

    @Test
    public void kwaiStartsAndPreloads() {
        fill(secondaryKey, 2.0);
        fill(topOnKeyB, 3.0);
        fetchConfig();
        dropLoads();
        // dropLoads and a null initializer make initAds start Kwai afresh and load both Kwai
        // units.
        KwaiSdkInitializer.instance = null;
        ads.initAds(1);
        runUntil(() -> ready(secondaryKey, topOnKeyB));
    }

    @Test
    public void failedLoadBacksOffFrom16sUpTo64sThenRetries() {
        fetchConfig();
        ads.loadAdInternal(baseInfoKey);
        MaxRewardedAdWrapper max = (MaxRewardedAdWrapper) wrapper(baseInfoKey);
        // With no fill every load fails. The delay doubles from 16 to 32, then stays at 64. Each
        // round checks the queued delay and then waits it out.
        for (long seconds : new long[]{16, 32, 64, 64}) {
            runUntil(() -> max.retryHandler.hasMessages(1));
            assertEquals(seconds, queuedSeconds(max.retryHandler, 1));
            waitOut(max, seconds);
        }
        // Once the unit fills, the next retry after 64 s loads it.
        fill(baseInfoKey, 2.0);
        waitOut(max, 64);
        runUntil(() -> ready(baseInfoKey));
    }

    /** Ready to show: the best primary source is secondaryKey (3.5), the best of all topOnKeyB (9.0). */
    private void loadShowable() {
        fill(baseInfoKey, 2.0);
        fill(secondaryKey, 3.5);
        fill(topOnKeyB, 9.0);
        loadReady(baseInfoKey, secondaryKey, topOnKeyB);
    }

    @Test
    public void settingsOnShowsBestPrimaryAd() {
        loadShowable();
        // The command answers drawingline at once. The primary choice is secondaryKey at 3.5, over
        // baseInfoKey at 2.0, even though topOnKeyB pays 9.0.
        assertEquals("drawingline", command("cmd_settings_on"));
        awaitEcpmScript("3.5");
        // The shown source loads again. A single script shows the ad was shown once.
        runUntil(() -> ready(secondaryKey));
        assertEquals(1, Cocos2dxJavascriptJavaBridge.getEvaluatedScripts().size());
    }

    @Test
    public void settingsOffShowsBestOfAllOncePerTap() {
        loadShowable();
        // The immediate repeat falls inside the 600 ms gate, so the one script checked below comes
        // from the first command.
        assertEquals("drawingline", command("cmd_settings_off"));
        // a second tap within 600 ms does nothing
        command("cmd_settings_off");
        awaitEcpmScript("9.0");
        runUntil(() -> ready(topOnKeyB));
        assertEquals(1, Cocos2dxJavascriptJavaBridge.getEvaluatedScripts().size());
    }

    @Test
    public void gameResumesWhenNothingShows() {
        fetchConfig();
        command("cmd_settings_on");
        // With nothing filled no ad shows, and initScript tells the game to carry on.
        runUntil(() -> Cocos2dxJavascriptJavaBridge.getEvaluatedScripts().contains("initScript"));
    }

    @Test
    public void adEventsReachBackend() {
        fill(baseInfoKey, 2.0);
        loadReady(baseInfoKey);
        command("cmd_settings_on");
        // Waits for a show report plus show-, reward- and request-type reports for baseInfoKey, in
        // any order.
        runUntil(() -> {
            List<String> got = reports(baseInfoKey);
            return got.stream().anyMatch(b -> b.contains(ReportConstants.showReportKey))
                    && got.stream().anyMatch(b -> b.contains("\"" + SHOW_TYPE + "\""))
                    && got.stream().anyMatch(b -> b.contains("\"" + REWARD_TYPE + "\""))
                    && got.stream().anyMatch(b -> b.contains("\"" + REQUEST_TYPE + "\""));
        });
        // and the shown source loads again
        runUntil(() -> ready(baseInfoKey));
    }

    @Test
    public void revenueRuleNeedsEcpmImpressionsAndRecentStartThenFiresOnce() {
        // the rule as registration stores it: eCPM at least 5 on two impressions
        SPStaticUtils.put(ConfigStrings.adCpmMinKey, 5f);
        SPStaticUtils.put(ConfigStrings.mmIpuKey, 2f);
        long start = SPStaticUtils.getLong(ConfigStrings.KEY_START_TIME, 0L);
        int conversions = AppsFlyerLib.getInstance().getLoggedEvents().size();
        // Revenue 0.006 per impression is eCPM 6, which passes the rule of 5. Revenue 0.004 is
        // eCPM 4, which fails it.
        GameAppHelper.recordRevenue(0.006); // first impression
        GameAppHelper.recordRevenue(0.004); // under the eCPM rule
        // Moving the stored start back 301 minutes puts the next impression past the 300-minute
        // window, so it does not count.
        SPStaticUtils.put(ConfigStrings.KEY_START_TIME, start - TimeUnit.MINUTES.toMillis(301));
        GameAppHelper.recordRevenue(0.006); // over 300 min after the start
        assertEquals(conversions, AppsFlyerLib.getInstance().getLoggedEvents().size());
        SPStaticUtils.put(ConfigStrings.KEY_START_TIME, start);
        // This is the second qualifying impression and fires the conversion. The next one adds
        // nothing, leaving one more logged event and one level4Event1.
        GameAppHelper.recordRevenue(0.006); // second impression
        GameAppHelper.recordRevenue(0.006);
        assertEquals(conversions + 1, AppsFlyerLib.getInstance().getLoggedEvents().size());
        runUntil(() -> events(TrackManager.level4Event1) > 0);
        runFor(300);
        assertEquals(1, events(TrackManager.level4Event1));
    }

    @Test
    public void adCachedWhenAnySourceReady() {
        fill(topOnKeyA, 2.0);
        fetchConfig();
        // the first ask starts the loads
        assertEquals("false", command("cmd_ad_cached"));
        // Also waits until all four keys have cache entries, so no source is still being created.
        runUntil(() -> ready(topOnKeyA) && ads.adCacheMap.size() == KEYS.length);
        assertEquals("true", command("cmd_ad_cached"));
        // the only ready ad is shown and its unit fills no more: none is ready
        fill(topOnKeyA, null);
        command("cmd_settings_off");
        awaitEcpmScript("2.0");
        assertEquals("false", command("cmd_ad_cached"));
    }

    @Test
    public void kwaiBidWinToWinnerLoseToOther() {
        fill(secondaryKey, 3.5);
        fill(topOnKeyB, 1.0);
        loadReady(secondaryKey, topOnKeyB);
        AdController winner = kwaiAd(secondaryKey);
        AdController loser = kwaiAd(topOnKeyB);
        command("cmd_settings_off");
        // The shown 3.5 source is told win and the 1.0 source lose, each once.
        awaitEcpmScript("3.5");
        assertEquals(List.of("win"), winner.getBidController().getSentResults());
        assertEquals(List.of("lose"), loser.getBidController().getSentResults());
    }

    private AdController kwaiAd(String key) {
        Object adapter = ((KwaiRewardAd) wrapper(key)).sdk;
        // The wrapper's sdk field holds either a reward or an interstitial adapter. Each holds the
        // controller that records its bid results.
        return adapter instanceof RewardAdAdapter ? ((RewardAdAdapter) adapter).rewardAd
                : ((InterstitialAdAdapter) adapter).interstitialAd;
    }

    // Rules and error paths the jobs rest on

    @Test
    public void kwaiBacksOffLikeMax() {
        fetchConfig();
        ads.loadAdInternal(secondaryKey);
        KwaiRewardAd kwai = (KwaiRewardAd) wrapper(secondaryKey);
        runUntil(() -> kwai.handler.hasMessages(kwai.MSG_LOAD_AD));
        // Kwai's first failed load is also queued 16 s out.
        assertEquals(16, queuedSeconds(kwai.handler, kwai.MSG_LOAD_AD));
    }

    @Test
    public void kwaiStartsOnlyInIdOrBr() {
        fetchConfig();
        for (String country : new String[]{"us", "br"}) {
            AppConfig.setLanguage(country);
            // The initializer is reset for each country, so the check sees only that country's
            // initAds run. The 200 ms lets start-up finish.
            KwaiSdkInitializer.instance = null;
            ads.initAds(1);
            runFor(200);
            // us must not start Kwai, and br must.
            assertEquals(country, country.equals("br"), KwaiSdkInitializer.getInstance().isInitialized());
        }
    }

    @Test
    public void baseInfoErrorReplaysStoredCopy() {
        fetchConfig();
        server.setHttpStatus(ApiConstants.requestTypeBaseInfo, 500);
        server.clearCalls();
        AdInfoManager.adInfoCache.clear();
        // With base-info failing, reloadAds refills the cache from the stored copy. The server
        // still logs one adSourceType call per key, four in all.
        ads.reloadAds();
        runUntil(() -> AdInfoManager.adInfoCache.size() == KEYS.length);
        assertEquals(KEYS.length, server.getCalls(ApiConstants.adSourceType).size());
    }
}
