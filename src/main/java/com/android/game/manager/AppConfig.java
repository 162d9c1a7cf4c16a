/*
 * Reads and writes the app's persisted settings, counters and device facts as static helpers over
 * the default key-value store that SPStaticUtils wraps, so every method shares that one store and
 * nothing is cached in fields. initDeviceConfig takes a snapshot of the device into the store and
 * ends by saving the resolved country through setLanguage, which also derives the currency symbol.
 * Many getters read a key that a differently named setter writes, so the key constants are the
 * real link between a writer and its reader. Lazy getters such as getClientUuid create and persist
 * a value on first use.
 */
package com.android.game.manager;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import app.config.ConfigStrings;
import app.config.ResourceKeys;
import resource.DeviceInfo;
import app.resource.ResourceLoader;

import com.android.game.bean.net_answer.LoadResponse;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.OperatorUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.Locale;
import java.util.UUID;

import play.drawingline.puzzlejoy.com.R;

/**
 * Holds only static members, so callers use it without creating an instance.
 */
public abstract class AppConfig {
    /**
     * Stores the given code and then derives the currency symbol from the same string, so both
     * keys always change together.
     */
    public static void setLanguage(String language) {
        SPStaticUtils.put(ResourceKeys.LANGUAGE_KEY, language);
        setCurrencySymbol(language);
    }

    public static String getClientUuid() {
        String uuidName = ResourceKeys.CLIENT_UUID_KEY;
        // An empty default makes a missing key and a stored empty string take the same branch
        // below.
        String deviceUuid = SPStaticUtils.getString(uuidName, "");
        if (TextUtils.isEmpty(deviceUuid)) {
            // Created once and persisted, so later calls return the same id until
            // regenerateInstallUuid writes a new one under this key.
            deviceUuid = UUID.randomUUID().toString();
            SPStaticUtils.put(uuidName, deviceUuid);
        }
        return deviceUuid;
    }

    public static String getInstallUuid() {
        String uuidName = ConfigStrings.INSTALL_UUID_KEY;
        String installUuid = SPStaticUtils.getString(uuidName, "");
        if (TextUtils.isEmpty(installUuid)) {
            installUuid = UUID.randomUUID().toString();
            SPStaticUtils.put(uuidName, installUuid);
        }
        return installUuid;
    }

    public static boolean isFirstLaunch() {
        String firstLunch = ConfigStrings.FIRST_LAUNCH_KEY;
        // Reading before writing is what makes only the very first call ever return true: the
        // first call sees 0 and stores 1, and every later call, even in the same session, sees 1.
        int countOpen = SPStaticUtils.getInt(firstLunch, 0);
        SPStaticUtils.put(firstLunch, 1);
        return countOpen == 0;
    }

    public static String getCountryCodeLower() {
        return getCountryCodeStored().toLowerCase(Locale.ROOT);
    }

    public static void setChannel(String str) {
        if (!TextUtils.isEmpty(str)) {
            SPStaticUtils.put(ResourceKeys.CHANNEL_CODE_KEY, str);
        }
    }

    public static void setInstallTime(long installTime) {
        // A zero time is ignored, so an earlier stored install time and date are kept.
        if (installTime != 0) {
            SPStaticUtils.put(ResourceKeys.INSTALL_TIME_KEY, installTime);
            // Formatting to a day string and parsing it back cuts the time to local midnight: a
            // time of 15:30 on some day becomes 00:00 of that day in the default time zone, and
            // that value is what setInstallDate stores.
            String installDate = TimeUtils.millis2String(installTime, "yyyyMMdd");
            setInstallDate(TimeUtils.string2Millis(installDate, "yyyyMMdd"));
        }
    }

    public static String getLanguage2() {
        String lang;
        try {
            Locale appLocale = LanguageUtils.getAppContextLanguage();
            // Lower-cased so the whitelist below compares one form.
            lang = appLocale.getLanguage().toLowerCase(Locale.ROOT);
        } catch (Exception e) {
            withAunterSuffix("ollas");
            // Any failure while reading the app locale falls back to English.
            lang = "en";
        }
        // Only these language codes pass through as they are; any other, for example "fr", becomes
        // "en".
        if ("in".equalsIgnoreCase(lang)
                || "pt".equalsIgnoreCase(lang)
                || "ru".equalsIgnoreCase(lang)
                || "ja".equalsIgnoreCase(lang)
                || "hi".equalsIgnoreCase(lang)
                || "ko".equalsIgnoreCase(lang)
                || "es".equalsIgnoreCase(lang)
                || "de".equalsIgnoreCase(lang)) {
            return lang;
        } else {
            return "en";
        }
    }

    public static void initDeviceConfig() {
        // Needs AppContext to already hold the Application, because every DeviceInfo probe below
        // takes it.
        Application application = AppContext.getApplication();
        SPStaticUtils.put(ConfigStrings.SCREEN_SIZE_KEY,
                DeviceInfo.getScreenSize(application));
        SPStaticUtils.put(ConfigStrings.OS_VERSION_KEY,
                "Android" + Build.VERSION.RELEASE);
        SPStaticUtils.put(ConfigStrings.DEVICE_IDENTIFIER_KEY,
                DeviceInfo.getDeviceIdentifier(application));
        SPStaticUtils.put(ConfigStrings.TOTAL_MEMORY_KEY,
                DeviceInfo.getTotalMemory(application));
        SPStaticUtils.put(ConfigStrings.FREE_STORAGE_KEY,
                DeviceInfo.getFreeStorage(application));
        SPStaticUtils.put(ConfigStrings.UPTIME_KEY, DeviceInfo.getUptime());
        SPStaticUtils.put(ConfigStrings.CPU_ABI_KEY, DeviceInfo.getCpuAbi(application));
        SPStaticUtils.put(ConfigStrings.ORIENTATION_KEY,
                DeviceInfo.getNetworkState(application, 2));
        SPStaticUtils.put(ConfigStrings.NETWORK_TYPE_KEY,
                DeviceInfo.getNetworkState(application, 1));
        // The DeviceInfo flags are ints, and only a value of 1 is stored as true.
        SPStaticUtils.put(ConfigStrings.ROOTED_KEY,
                DeviceInfo.isRooted(application) == 1);
        SPStaticUtils.put(ConfigStrings.EMULATOR_KEY,
                DeviceInfo.isEmulator(application) == 1);
        SPStaticUtils.put(ConfigStrings.CPU_MODEL_KEY,
                DeviceInfo.getCpuModel(application));
        SPStaticUtils.put(ConfigStrings.APP_VERSION_CODE_KEY,
                DeviceInfo.getAppVersionCode());
        SPStaticUtils.put(ConfigStrings.KERNEL_VERSION_KEY, DeviceInfo.getKernelVersion());
        SPStaticUtils.put(ConfigStrings.LANGUAGE2_KEY, getLanguage2());
        OperatorUtils.Operator operatorInfo = OperatorUtils.getOperator();
        String mcc = "";
        String mnc = "";
        // With no operator info, both parts stay empty and an empty string is stored.
        if (operatorInfo != null) {
            mcc = operatorInfo.getMcc();
            mnc = operatorInfo.getMnc();
        }
        // MCC and MNC are joined with no separator, so "310" and "260" become "310260".
        String operator = String.format("%s%s", mcc, mnc);
        SPStaticUtils.put(ConfigStrings.OPERATOR_KEY, operator);
        SPStaticUtils.put(ConfigStrings.BATTERY_HEALTH_KEY,
                DeviceInfo.getBatteryHealth(application));
        SPStaticUtils.put(ConfigStrings.LANDSCAPE_KEY,
                DeviceInfo.getOrientationState(application) == 1);
        withGaukSuffix("indent");
        withNanoIdSuffix("captor");
        // Runs last on each call, overwriting the saved language key and currency symbol with the
        // current result of getCountry.
        setLanguage(getCountry());
    }

    public static void setCurrencySymbol(String str) {
        // Any code not matched below, including "us" from getCountry, gets "$".
        String symbol = "$";
        // Matching ignores case, so an upper-case country code such as "ID" from getCountry gives
        // "Rp" and "BR" gives "R$".
        if ("id".equalsIgnoreCase(str)) {
            symbol = "Rp";
        } else if ("br".equalsIgnoreCase(str)) {
            symbol = "R$";
        } else if ("ru".equalsIgnoreCase(str)) {
            symbol = "₽";
        } else if ("jp".equalsIgnoreCase(str)) {
            symbol = "¥";
        } else if ("in".equalsIgnoreCase(str)) {
            symbol = "₹";
        } else if ("kr".equalsIgnoreCase(str)) {
            symbol = "₩";
        } else if ("de".equalsIgnoreCase(str)) {
            symbol = "€";
        }
        SPStaticUtils.put(ResourceKeys.CURRENCY_SYMBOL_KEY, symbol);
    }

    public static String getCountry() {
        // A stored country wins, and the system country is used only when the key is absent.
        String country = SPStaticUtils.getString(ConfigStrings.COUNTRY_KEY,
                GameAppHelper.getSystemCountry());
        // A whitelisted code is returned in the case it was stored or reported in, while every
        // other code, for example "FR", becomes lower-case "us".
        if ("PK".equalsIgnoreCase(country)
                || "ID".equalsIgnoreCase(country)
                || "BR".equalsIgnoreCase(country)
                || "RU".equalsIgnoreCase(country)
                || "JP".equalsIgnoreCase(country)
                || "IN".equalsIgnoreCase(country)
                || "AR".equalsIgnoreCase(country)
                || "KR".equalsIgnoreCase(country)
                || "MX".equalsIgnoreCase(country)
                || "PE".equalsIgnoreCase(country)
                || "CO".equalsIgnoreCase(country)
                || "DE".equalsIgnoreCase(country)) {
            return country;
        } else {
            return "us";
        }
    }

    public static void incrementSessionCount() {
        String key = ResourceKeys.SESSION_COUNT_KEY;
        // Starts from 0, so the first call stores 1. getRetentionDays reads this same key.
        SPStaticUtils.put(key,
                SPStaticUtils.getInt(key, 0) + 1);
    }

    public static void setLaunchCount(int count) {
        SPStaticUtils.put(ResourceKeys.LAUNCH_COUNT_KEY, count);
    }

    public static String getAccountToken() {
        return SPStaticUtils.getString(ResourceKeys.ACCOUNT_TOKEN_KEY, "");
    }

    public static void incrementLaunchCount() {
        // Builds on getLaunchCount, which treats a missing key as 0.
        SPStaticUtils.put(ResourceKeys.LAUNCH_COUNT_KEY, getLaunchCount() + 1);
    }

    public static void setInstallDate(long date) {
        SPStaticUtils.put(ResourceKeys.INSTALL_DATE_KEY, date);
    }

    public static void setReferrer(String referrer) {
        SPStaticUtils.put(ConfigStrings.REFERRER_KEY, referrer);
    }

    public static String getDeviceModel() {
        return DeviceInfo.getDeviceModel();
    }

    public static boolean isPrivacyAccepted() {
        // Reads the key that setNotificationEnabled writes, and is false until that is called.
        return SPStaticUtils.getBoolean(ResourceKeys.NOTIFICATION_ENABLED_KEY, false);
    }

    public static void setBalance(String balance) {
        SPStaticUtils.put(ResourceKeys.BALANCE_KEY, balance);
    }

    public static String withNanoIdSuffix(String str) {
        return str + "nanoid";
    }

    public static void setBuildNumber(String buildNumber) {
        SPStaticUtils.put(ResourceKeys.BUILD_NUMBER_KEY, buildNumber);
    }

    public static int getConfigVersion() {
        // Defaults to 1, so it is 1 until setConfigApplied(false) stores 0.
        return SPStaticUtils.getInt(ConfigStrings.CONFIG_VERSION_KEY, 1);
    }

    public static void setRatingPrompted(boolean prompted) {
        // Stored as 1 or 0 and read back by isLaunchOnce.
        SPStaticUtils.put(ConfigStrings.RATING_PROMPTED_KEY, prompted ? 1 : 0);
    }

    public static String getUtmSource() {
        return SPStaticUtils.getString(ConfigStrings.UTM_SOURCE_KEY, "");
    }

    public static void setNotificationEnabled(boolean enabled) {
        SPStaticUtils.put(ResourceKeys.NOTIFICATION_ENABLED_KEY, enabled);
    }

    public static String getSessionId() {
        return SPStaticUtils.getString(ResourceKeys.SESSION_ID_KEY, "");
    }

    public static void setAdsEnabled(boolean enabled) {
        SPStaticUtils.put(ResourceKeys.ADS_ENABLED_KEY, enabled);
    }

    public static void applyLoadResponse(LoadResponse.LoadExtra info) {
    }

    public static String getAppName() {
        // Reads the key that setCountryCode writes and falls back to a fixed name.
        return SPStaticUtils.getString(ResourceKeys.COUNTRY_CODE_KEY, "drawingline");
    }

    public static void setConfigApplied(boolean apply) {
        // The trailing true makes SPStaticUtils commit synchronously instead of applying in the
        // background, so the value is on disk when the call returns.
        SPStaticUtils.put(ConfigStrings.CONFIG_VERSION_KEY,
                apply ? 1 : 0, true);
    }

    public static void setDayCount(int dayCount) {
        SPStaticUtils.put(ResourceKeys.DAY_COUNT_KEY, dayCount);
    }

    public static String getBalance() {
        return SPStaticUtils.getString(ResourceKeys.BALANCE_KEY, "0");
    }

    public static String getAppStore() {
        // Returns what setBuildNumber stored, or empty.
        return SPStaticUtils.getString(ResourceKeys.BUILD_NUMBER_KEY, "");
    }

    public static void setTrackingEnabled(boolean enabled) {
        SPStaticUtils.put(ConfigStrings.TRACKING_ENABLED_KEY, enabled);
    }

    public static int getRetentionDays() {
        // Reads the counter that incrementSessionCount advances, and defaults to 1 when it was
        // never set.
        return SPStaticUtils.getInt(ResourceKeys.SESSION_COUNT_KEY, 1);
    }

    public static String getAppLabel() {
        // The resource fallback is resolved on every call, even when a symbol is stored.
        return SPStaticUtils.getString(ResourceKeys.CURRENCY_SYMBOL_KEY,
                ResourceLoader.getFormattedString(R.string.currency_symbol));
    }

    public static boolean isLaunchOnce() {
        // Defaults to 1, so this is true until setRatingPrompted(false) stores 0.
        return SPStaticUtils.getInt(ConfigStrings.RATING_PROMPTED_KEY, 1) != 0;
    }

    public static long getInstallTimestamp() {
        // Holds the midnight-truncated value from setInstallTime, or 0 if no install time was
        // saved.
        return SPStaticUtils.getLong(ResourceKeys.INSTALL_DATE_KEY, 0L);
    }

    public static int getRequiredVersion() {
        // Reads the value setDayCount stores, defaulting to 102.
        return SPStaticUtils.getInt(ResourceKeys.DAY_COUNT_KEY, 102);
    }

    public static void setUsageCount(int count) {
        SPStaticUtils.put(ConfigStrings.USAGE_COUNT_KEY, count);
    }

    public static String getChannelCode() {
        return SPStaticUtils.getString(ResourceKeys.CHANNEL_CODE_KEY, "");
    }

    public static String getCountryCodeStored() {
        // The default is computed eagerly, so getCountry runs on every call even when a value is
        // stored.
        return SPStaticUtils.getString(ResourceKeys.LANGUAGE_KEY, getCountry());
    }

    public static void incrementOpenCount() {
        SPStaticUtils.put(ResourceKeys.OPEN_COUNT_KEY, getOpenCount() + 1);
    }

    public static void recordNetError() {
        // Counts through the same open counter that getOpenCount reads.
        incrementOpenCount();
    }

    public static int getOpenCount() {
        return SPStaticUtils.getInt(ResourceKeys.OPEN_COUNT_KEY, 0);
    }

    public static String getAppVersionName() {
        return SPStaticUtils.getString(ResourceKeys.APP_VERSION_NAME_KEY, "1.0.2");
    }

    public static boolean isAdsEnabled() {
        // Shares its key with setTrackingEnabled and is true until that stores false.
        return SPStaticUtils.getBoolean(ConfigStrings.TRACKING_ENABLED_KEY, true);
    }

    public static int getSplashCount() {
        // Reads what setUsageCount stores, defaulting to 5.
        return SPStaticUtils.getInt(ConfigStrings.USAGE_COUNT_KEY, 5);
    }

    public static int getLaunchCount() {
        return SPStaticUtils.getInt(ResourceKeys.LAUNCH_COUNT_KEY, 0);
    }

    public static void setVersionName(String versionName) {
        SPStaticUtils.put(ResourceKeys.APP_VERSION_NAME_KEY, versionName);
    }

    public static String getAdUnitId() {
        // Returns what setDeviceId stored, or empty.
        return SPStaticUtils.getString(ResourceKeys.DEVICE_ID_KEY, "");
    }

    public static String getChannel() {
        // Reads a different key from getChannelCode, and setChannel does not write this one.
        return SPStaticUtils.getString(ResourceKeys.CHANNEL_KEY, "");
    }

    public static String getDefaultLocale() {
        // Returns what setReferrer stored, else the default locale constant.
        return SPStaticUtils.getString(ConfigStrings.REFERRER_KEY,
                ConfigStrings.DEFAULT_LOCALE);
    }

    public static void setDeviceId(String deviceId) {
        SPStaticUtils.put(ResourceKeys.DEVICE_ID_KEY, deviceId);
    }

    public static void regenerateInstallUuid() {
        // Writes the key that getClientUuid reads, so its next call returns this new id.
        SPStaticUtils.put(ResourceKeys.CLIENT_UUID_KEY, UUID.randomUUID().toString());
    }

    public static String getKernelVersionOrUnknown() {
        // Filled by initDeviceConfig; before that runs, "unknown" is returned.
        return SPStaticUtils.getString(ConfigStrings.KERNEL_VERSION_KEY,
                "unknown");
    }

    public static void setOpenCount(int count) {
        SPStaticUtils.put(ResourceKeys.OPEN_COUNT_KEY, count);
    }

    public static String withGaukSuffix(String str) {
        return str + "gauk";
    }

    public static String withAunterSuffix(String str) {
        return str + "aunter";
    }

    public static void setDeviceModel(String value) {
        // Writes the key that getSessionId reads.
        SPStaticUtils.put(ResourceKeys.SESSION_ID_KEY, value);
    }

    public static void setCountryCode(String countryCode) {
        SPStaticUtils.put(ResourceKeys.COUNTRY_CODE_KEY, countryCode);
    }
}
