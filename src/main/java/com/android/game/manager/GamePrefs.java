/*
 * Maps the settings names GameAppHelper uses onto AppConfig's stored values, or onto SPStaticUtils
 * keys directly. The names differ from the stored meaning: getLanguage returns the lowercase
 * country code, setTitle stores the country code and setContent stores the version name.
 */
package com.android.game.manager;

import app.config.ConfigStrings;
import app.config.ResourceKeys;
import app.resource.ResourceLoader;

import com.blankj.utilcode.util.SPStaticUtils;

import play.drawingline.puzzlejoy.com.R;

/**
 * The settings GameAppHelper reads and writes, under the names AppConfig stores them.
 */
public abstract class GamePrefs {

    public static String getLanguage() {
        return AppConfig.getCountryCodeLower();
    }

    /**
     * Returns what AppConfig holds as the ad unit id; the client token below is AppConfig's
     * session id.
     */
    public static String getFacebookAppId() {
        return AppConfig.getAdUnitId();
    }

    public static String getFacebookClientToken() {
        return AppConfig.getSessionId();
    }

    /** Empty until initChannelId has run. */
    public static String getChannelId() {
        return SPStaticUtils.getString(ResourceKeys.CLIENT_UUID_KEY, "");
    }

    public static void initChannelId() {
        AppConfig.regenerateInstallUuid();
    }

    /**
     * The key comes from a string resource and is resolved on every call.
     */
    public static String getSignKey() {
        return ResourceLoader.getFormattedString(R.string.signKey);
    }

    public static void setEcpmEventSent(boolean sent) {
        // Only written here; nothing in this class reads KEY_ECPM_CHECK_DONE back.
        SPStaticUtils.put(ConfigStrings.KEY_ECPM_CHECK_DONE, sent);
    }

    /**
     * The popup's show and click counts live in AppConfig's open and launch counters, so anything
     * else using those counters sees the same numbers.
     */
    public static int getInternetPopupShowCount() {
        return AppConfig.getOpenCount();
    }

    public static void setInternetPopupShowCount(int count) {
        AppConfig.setOpenCount(count);
    }

    public static int getInternetPopupClickCount() {
        return AppConfig.getLaunchCount();
    }

    public static void setInternetPopupClickCount(int count) {
        AppConfig.setLaunchCount(count);
    }

    public static void setTitle(String title) {
        AppConfig.setCountryCode(title);
    }

    public static void setFooter(String footer) {
        AppConfig.setBuildNumber(footer);
    }

    public static void setDayCount(int dayCount) {
        AppConfig.setDayCount(dayCount);
    }

    public static void setContent(String content) {
        AppConfig.setVersionName(content);
    }

    public static void refreshStoredData() {
        AppConfig.initDeviceConfig();
    }

    /** Creates both ids on the first launch and counts this launch (sent as OpenTimes). */
    public static void refreshCachedIds() {
        // The getter results are discarded; these calls run only for their effect of creating the
        // ids.
        AppConfig.getClientUuid();
        AppConfig.getInstallUuid();
        AppConfig.incrementSessionCount();
    }
}
