/*
 * Stores the ad SDK's app id, key and name in the app's shared preferences through SPStaticUtils,
 * keyed by ConfigStrings constants, and gates use by country. The getters read preferences on each
 * call, so values set later are seen by the next init.
 */
package app.sdk;

import app.config.ConfigStrings;
import app.resource.LocaleInfo;

import com.blankj.utilcode.util.SPStaticUtils;

/**
 * 广告 SDK 配置参数单例管理类，负责管理广告 SDK 的 appKey、appId、appName 及地区支持。
 * <p>
 * 通过 {@link #getInstance()} 获取全局唯一实例，用于初始化广告 SDK 时读取项目配置信息。
 * 同时提供区域校验方法，用于控制 SDK 在指定地区是否启用。
 * </p>
 */
public class SdkSettings {
    public static volatile SdkSettings instance;

    public static synchronized SdkSettings getInstance() {
        if (instance == null) {
            synchronized (SdkSettings.class) {
                if (instance == null) {
                    instance = new SdkSettings();
                }
            }
        }
        return instance;
    }

    /**
     * 判断当前地区是否为广告 SDK 所支持的地区。
     * <p>
     * 当前逻辑仅支持印度尼西亚（ID）和巴西（BR）。
     * </p>
     *
     * @return 若当前地区为支持区域，返回 true；否则返回 false
     */
    public boolean isSupportedRegion() {
        String region = LocaleInfo.getCountryCode();
        // Only the country codes ID and BR pass, in any letter case.
        return region.equalsIgnoreCase("ID") || region.equalsIgnoreCase("BR");
    }

    public void setAppKey(String appKey) {
        // Writes to preferences only, so an already started SDK keeps the key it was given.
        SPStaticUtils.put(ConfigStrings.APP_KEY, appKey);
    }

    public String getAppId() {
        return SPStaticUtils.getString(ConfigStrings.APP_ID);
    }

    public void setAppId(String appId) {
        SPStaticUtils.put(ConfigStrings.APP_ID, appId);
    }

    public String getAppName() {
        return SPStaticUtils.getString(ConfigStrings.APP_NAME);
    }

    public void setAppName(String appName) {
        SPStaticUtils.put(ConfigStrings.APP_NAME, appName);
    }

    public String getAppKey() {
        return SPStaticUtils.getString(ConfigStrings.APP_KEY);
    }

}
