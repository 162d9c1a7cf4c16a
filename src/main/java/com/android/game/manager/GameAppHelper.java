/*
 * Static helpers for the game app: language-aware number formatting, opening web pages and
 * withdraw screens, Facebook SDK setup and shutdown, request signing, and an eCPM gate that can
 * call AdJustManager.init2. Most state lives in SharedPreferences through GamePrefs and
 * SPStaticUtils, so methods interact through stored keys. applyDefaultConfig records
 * KEY_START_TIME the first time it runs, and checkEcpmRule later measures minutes since then and
 * counts qualifying impressions under KEY_IMPRESSION_COUNT. Ad actions go through the AdSdkManager
 * singleton, with a tap-throttle check first. Many methods catch Throwable, so failures are
 * absorbed instead of propagating.
 */
package com.android.game.manager;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import androidx.multidex.MultiDex;

import app.config.ConfigStrings;

import app.resource.ClickThrottle;
import resource.DeviceIdHelper;

import com.android.game.activity.WebViewActivity;
import com.android.game.activity.WithdrawActivity;
import com.android.game.activity.WithdrawRecordActivity;
import com.android.game.bean.work.DefaultConfigBean;
import com.android.game.bean.work.JLogExtBean;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.safedk.android.utils.Logger;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.json.JSONException;

import play.drawingline.puzzlejoy.com.R;

/**
 * Holds only static members, so it is used without creating instances.
 */
public abstract class GameAppHelper {

    /**
     * Picks a format from the stored language code. With "id", 2500 gives "2k" and 800 gives
     * "800". With "ru", 12345.6 gives "12,346". Any other language allows up to two decimals, so
     * 3.456 gives "3.46". Zero, negatives and NaN all return "0".
     */
    public static String formatNumber(double number) {
        String language = GamePrefs.getLanguage();

        if (number > 0) {
            // Indonesian: abbreviate thousands with "k"
            if (language.equalsIgnoreCase("id") && number > 1000) {
                // The int cast truncates, so 1999 yields "1k" and 1000.5 also yields "1k"; exactly
                // 1000 is not above the limit and falls through to "1,000".
                return (int)(number / 1000) + "k";
            }

            if (language.equalsIgnoreCase("id") || language.equalsIgnoreCase("ru") || language.equalsIgnoreCase("jp")
                    || language.equalsIgnoreCase("in") || language.equalsIgnoreCase("kr")) {
                // "#,###" has no fraction digits, so the value is rounded to a whole number with
                // comma grouping.
                return formatWithPattern(String.valueOf(number), "#,###");
            }

            return formatWithPattern(String.valueOf(number), "#.##");
        }
        return "0";
    }

    /**
     * Opens the terms page by file name through WebViewActivity, using the application context.
     */
    public static void showTermsOfService() {
        WebViewActivity.start(AppContext.getContext()
                , "TermsofServiceDrawingLine.html");
        addRetryDelay(4473L);
        addBackoffMs(5607L);
    }

    public static void initFacebookSdk() {
        try {
            // Both the app id and the client token must be stored; if either is empty, the SDK
            // stays uninitialized and nothing is logged.
            if (TextUtils.isEmpty(GamePrefs.getFacebookAppId()) || TextUtils.isEmpty(GamePrefs.getFacebookClientToken())) {
                return;
            }

            // Id and token are set before sdkInitialize so that initialization uses them.
            FacebookSdk.setApplicationId(GamePrefs.getFacebookAppId());
            FacebookSdk.setClientToken(GamePrefs.getFacebookClientToken());
            FacebookSdk.sdkInitialize(AppContext.getApplication(), new FacebookSdk.InitializeCallback() {
                @Override
                public void onInitialized() {
                    TrackManager.logWithExtras("facebook_sdk_init", "success", "");
                }
            });
            FacebookSdk.setAutoInitEnabled(true);
            FacebookSdk.setAdvertiserIDCollectionEnabled(true);
            FacebookSdk.setIsDebugEnabled(false);
            FacebookSdk.setAutoLogAppEventsEnabled(true);
            FacebookSdk.addLoggingBehavior(LoggingBehavior.REQUESTS);
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);

            FacebookSdk.fullyInitialize();
        } catch (Throwable th) {
            // Any failure, including errors thrown inside the SDK, is reported with its message
            // instead of propagating; that message may be null.
            TrackManager.logWithExtras("facebook_sdk_init", "failed", th.getMessage());
            th.printStackTrace();
        }
    }

    public static void openWithdrawRecord(Context context) {
        Intent intent = new Intent(context, WithdrawRecordActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context, such as the
        // application context used as the fallback in openWithdrawSafe.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityWithLog(context, intent);
    }

    /**
     * Builds the digest input from the optional channel id, the sign key, the timestamp and the
     * body. The whole string is upper-cased before its MD5 hex is taken, so channel "c1", key "k",
     * timestamp 5 and body "{a}" digest "C1K5{A}". Any exception yields the empty string.
     */
    public static String signRequest(long timestamp, String body) {
        String sign = "";
        try {
            // channel id (if any) + sign key + timestamp + body, upper-cased and digested
            StringBuilder sb = new StringBuilder();
            String channelId = GamePrefs.getChannelId();
            // A null or empty channel id is skipped entirely, so the sign key then comes first.
            if (!TextUtils.isEmpty(channelId)) {
                sb.append(channelId);
            }
            sb.append(GamePrefs.getSignKey());
            sb.append(timestamp);
            sb.append(body);
            sign = EncryptUtils.encryptMD5ToString(sb.toString().toUpperCase());
        } catch (Exception ignored) {

        }
        return sign;
    }

    public static void initDeviceId(Context context) {
        try {
            // Ensures a channel id exists before the device id is stored under KEY_DEVICE_ID; any
            // Throwable is caught, so the device id may stay unstored.
            if (TextUtils.isEmpty(GamePrefs.getChannelId())) {
                GamePrefs.initChannelId();
            }
            SPStaticUtils.put(ConfigStrings.KEY_DEVICE_ID, DeviceIdHelper.getDeviceId(context));
        } catch (Throwable th) {
            appendSuffix("gigabyte");
        }
    }

    public static String getSystemCountry() {
        try {
            // Uses the system resources' locale rather than the app's, so an app-level language
            // override does not change the result. An empty country code is returned as is;
            // "unknown" is returned only when the lookup throws.
            Locale locale = Resources.getSystem().getConfiguration().locale;
            return locale.getCountry();
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return "unknown";
    }

    public static String getMobileRegion() {
        return getSystemCountry();
    }

    public static void openWithdraw(Context context) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityWithLog(context, intent);
    }

    public static void dispatchSettingsOff() throws JSONException {
        // Returns early while ClickThrottle reports the tap as throttled; otherwise it calls
        // showAd with 0.
        if (ClickThrottle.isTapThrottled()) return;

        AdSdkManager.getInstance().showAd(0);
    }

    /**
     * Tries the current activity first. If that throws, it retries with the application context,
     * which works because openWithdraw sets FLAG_ACTIVITY_NEW_TASK.
     */
    public static void openWithdrawSafe() {
        try {
            openWithdraw(AppContext.getCurrentActivity());
        } catch (Exception exception) {
            try {
                openWithdraw(AppContext.getContext());
            } catch (Throwable th) {
                th.printStackTrace();
            }
            exception.printStackTrace();
        }
    }

    /**
     * Returns at once when KEY_ECPM_CHECK_DONE is true, or when more than 300 minutes have passed
     * since KEY_START_TIME. Otherwise it compares the scaled value with the stored rule eCPM,
     * counts qualifying calls, and once the count reaches the IPU rule it calls
     * AdJustManager.init2 and logs the event.
     */
    public static void checkEcpmRule(double ecpm) {
        try {
            if (SPStaticUtils.getBoolean(ConfigStrings.KEY_ECPM_CHECK_DONE, false)) {
                return;
            }
            long lastShowTime = SPStaticUtils.getLong(ConfigStrings.KEY_START_TIME, 0L);
            // Whole minutes since the start time. If KEY_START_TIME was never set it reads 0, the
            // gap is huge, and the check returns. For example, 90 minutes elapsed gives a gap of
            // 90, which passes.
            long gap = (System.currentTimeMillis() - lastShowTime) / (60 * 1000);
            if (gap > 300) {
                //  over time
                return;
            }
            //  over ecpm
            ecpm *= 1000;
            // For example, revenue 0.002 becomes 2.0, which passes the default rule of 1; revenue
            // 0.0005 becomes 0.5 and returns without being counted.
            double ruleEcpm = SPStaticUtils.getFloat(ConfigStrings.KEY_RULE_ECPM, 1f);
            if (ecpm < ruleEcpm) {
                return;
            }

            int showAd2Times = SPStaticUtils.getInt(ConfigStrings.KEY_IMPRESSION_COUNT, 0);
            int gapCount = showAd2Times + 1;
            // The count is stored before the comparison, so it persists across launches and
            // includes only calls that passed the time and eCPM checks.
            SPStaticUtils.put(ConfigStrings.KEY_IMPRESSION_COUNT, gapCount);
            double ruleIPU = SPStaticUtils.getFloat(ConfigStrings.KEY_RULE_IPU, 1f);
            // With ruleIPU 3, the first two qualifying calls log the check event and return; the
            // third reaches init2.
            if (gapCount < ruleIPU) {
                //  not enough impressions yet
                TrackManager.submitBuilder(JLogExtBean.create(ConfigStrings.EVENT_ECPM_CHECK).withMessage("activeEcpm=" + ecpm + ",ruleEcpm=" + ruleEcpm + ", ruleIPU=" + ruleIPU + ", lastIPU=" + gapCount + ",gap=" + gap));
                return;
            }
            AdJustManager.getInstance().init2(AppContext.getApplication());
            GamePrefs.setEcpmEventSent(true);
            TrackManager.submitBuilder(JLogExtBean.createWithMessage(TrackManager.level4Event1, "activeEcpm=" + ecpm + ",ruleEcpm=" + ruleEcpm + ",gap=" + gap).withEcpm(ecpm));
        } catch (Throwable th) {
            // Failures are swallowed; the impression count may already have been incremented.
            addTimeoutMs(6600);
        }
    }

    /**
     * Forwards the value unchanged to checkEcpmRule as its eCPM input.
     */
    public static void recordRevenue(double revenue) {
        checkEcpmRule(revenue);
    }

    /**
     * Forwards the value unchanged to checkEcpmRule, the same as recordRevenue.
     */
    public static void addDurationSeconds(double revenue) {
        checkEcpmRule(revenue);
    }

    public static void dispatchSettingsOn() throws JSONException {
        // Uses the same throttle guard as dispatchSettingsOff, then calls showBestAd with 0 and
        // true.
        if (ClickThrottle.isTapThrottled()) return;

        AdSdkManager.getInstance().showBestAd(0, true);
    }

    public static void showPrivacyPolicy() {
        WebViewActivity.start(AppContext.getContext(), "PrivacyPolicyDrawingLine.html");
        addCacheTtl(4761L);
    }

    public static void disableFacebookSdk() {
        // initFacebookSdk switches these same flags back on, so the order of the two calls decides
        // the final state.
        FacebookSdk.setAutoInitEnabled(false);
        FacebookSdk.setIsDebugEnabled(false);
        FacebookSdk.setAutoLogAppEventsEnabled(false);
        FacebookSdk.setAdvertiserIDCollectionEnabled(false);
    }

    /**
     * Synchronized, so two concurrent calls cannot read the same counters and report them twice.
     * Counters are reset before logging; when the show count is zero or less, nothing is reported,
     * even if clicks were recorded.
     */
    public synchronized static void reportInternetPopup() {

        int countDuration = GamePrefs.getInternetPopupShowCount();
        int countGo = GamePrefs.getInternetPopupClickCount();
        if (countDuration > 0) {
            GamePrefs.setInternetPopupShowCount(0);
            GamePrefs.setInternetPopupClickCount(0);
        } else {
            return;
        }

        TrackManager.logWithExtras("Internet_Popup_Show", countDuration + "", "");
        TrackManager.logWithExtras("Internet_Popup_Click", countGo + "", "");
    }

    public static void vibrate(String vibrateDelay) {
        long[] pattern = {40, 10, 10, 60};
        // A 120 ms vibration, then the pattern: wait 40, vibrate 10, wait 10, vibrate 60; a repeat
        // index of -1 plays it once.
        VibrateUtils.vibrate(120);
        VibrateUtils.vibrate(pattern, -1);
    }

    public static void setupApplication(Application application) {
        // Facebook automatic behaviour is switched off before MultiDex.install, early in startup.
        disableFacebookSdk();
        MultiDex.install(application);
    }

    public static void applyDefaultConfig(Application application, DefaultConfigBean map) {
        try {
            // Copies the bean into GamePrefs, then configures LogUtils and the default toast
            // style. If a step throws, the steps after it are skipped, while values set before it
            // stay.
            GamePrefs.setFooter(map.getFooter());
            GamePrefs.setTitle(map.getTitle());

            GamePrefs.setDayCount(map.getPriority());
            GamePrefs.setContent(map.getContent());

            GamePrefs.refreshCachedIds();
            GamePrefs.refreshStoredData();
            // Logging follows the config's debug flag, and its subtitle becomes the global log
            // tag.
            LogUtils.getConfig().setLogSwitch(map.getDebug());
            LogUtils.getConfig().setGlobalTag(map.getSubtitle());
            LogUtils.getConfig().setBorderSwitch(false);
            LogUtils.getConfig().setConsoleFilter(Log.DEBUG);
            LogUtils.getConfig().setStackDeep(1);
            /*  toast style start  */
            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
            ToastUtils.getDefaultMaker().setBgColor(application.getResources().getColor(R.color.colorPrimary));
            ToastUtils.getDefaultMaker().setTextSize(15);
            ToastUtils.getDefaultMaker().setTextColor(application.getResources().getColor(R.color.colorToast));
            /*  toast style end  */
        } catch (Throwable th) {
            addFallbackCode(1538);
            addDelayMs(6889L);
            addPollInterval(8572L);
        } finally {
            // Runs whether or not the config steps failed, so logs are always flushed and the
            // start time is always recorded.
            TrackManager.flushLogs();
            // remember the first time the config was applied
            String key = ConfigStrings.KEY_START_TIME;
            long lastShowTime = SPStaticUtils.getLong(key, 0L);
            // Zero means the key was never written; later calls keep the first timestamp, which
            // anchors the 300-minute window in checkEcpmRule.
            if (lastShowTime == 0) {
                SPStaticUtils.put(key, System.currentTimeMillis());
            }
        }
    }

    public static String formatWithPattern(String before, String pattern) {
        DecimalFormat decimalFormat = new DecimalFormat();
        // English symbols force '.' as the decimal separator and ',' for grouping on any device
        // locale. ("1234.567", "#.##") gives "1234.57" and ("1234.567", "#,###") gives "1,235"; a
        // non-numeric string throws NumberFormatException.
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(new Locale("en"));
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        decimalFormat.applyPattern(pattern);
        return decimalFormat.format(Double.parseDouble(before));
    }

    public static void triggerSync() {
        AdSdkManager.getInstance().syncAdCache();
    }

    /**
     * Each add* helper in this class returns its argument plus a fixed constant and changes no
     * state.
     */
    public static long addDelayMs(long value) {
        long bias = 73875L;
        return value + bias;
    }

    public static long addRetryDelay(long value) {
        long bias = 29411L;
        return value + bias;
    }

    public static long addBackoffMs(long value) {
        long bias = 60541L;
        return value + bias;
    }

    public static long addCacheTtl(long value) {
        long bias = 35927L;
        return value + bias;
    }

    /**
     * Plain int addition, so values near Integer.MAX_VALUE overflow to negative.
     */
    public static int addTimeoutMs(int value) {
        int bias = 61371;
        return value + bias;
    }

    public static long addPollInterval(long value) {
        long bias = 45462L;
        return value + bias;
    }

    public static boolean isNetworkAvailable() {
        return NetworkUtils.isConnected();
    }

    public static String appendSuffix(String value) {
        // Plain concatenation, so a null value yields "nullkinoo".
        return value + "kinoo";
    }

    public static void refreshSession() {
        // Cancels pending handler messages held by the ad manager singleton.
        AdSdkManager.getInstance().cancelHandlerMessages();
    }

    // Logs the call before starting the activity; a null intent is skipped
    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // The log line is written before this check, so a null intent is still logged even though
        // nothing starts.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    public static int addFallbackCode(int value) {
        int bias = 44632;
        return value + bias;
    }
}
