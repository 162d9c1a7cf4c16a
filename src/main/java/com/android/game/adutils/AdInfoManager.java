/*
 * Keeps a shared cache of decoded ad source settings keyed by source name, and fills it from the
 * network and from SharedPreferences. requestBaseInfo fetches the encrypted base info, falling
 * back to the last saved copy on failure. applyBaseInfo decrypts it, pushes platform settings into
 * AppConfig and SdkSettings, may turn ads off, and calls requestSources, which issues one
 * requestAdSource per location. Each ad source response is saved under its location key and parsed
 * into adInfoCache through cacheAdInfo, and loadCachedAdInfo fills the same cache from saved
 * values. Subclasses supply three hooks that fire when a platform configuration or a first-time
 * source value arrives.
 */
package com.android.game.adutils;

import android.text.TextUtils;

import app.config.ApiConstants;
import app.config.ConfigStrings;

import app.sdk.KwaiSdkInitializer;
import app.sdk.SdkSettings;

import com.android.game.bean.net_answer.BaseInfoResponse;
import com.android.game.bean.net_answer.ZeusResponse;
import com.android.game.bean.net_ask.AdSouceRequest;
import com.android.game.bean.net_ask.BaseInfoRequest;
import com.android.game.bean.work.AdInfoModel;
import com.android.game.bean.work.BILocation;
import com.android.game.bean.work.BIPlatform;
import com.android.game.bean.work.JLogExtBean;
import com.android.game.manager.AppConfig;
import com.android.game.manager.NetManager;
import com.android.game.manager.TrackManager;
import com.android.game.retrofit.AbstractObserver;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.resource.CryptoUtils;

public abstract class AdInfoManager extends AdSourceKeys {

    /**
     * Static, so every AdInfoManager instance shares one map from source key to AdInfoModel.
     * ConcurrentHashMap allows reads and writes from several threads at once.
     */
    public static ConcurrentHashMap adInfoCache = new ConcurrentHashMap<>(8);

    public void cacheAdInfo(String adSourceType, String adInfoStr) {
        // The field is public and non-final, so it is recreated here if it has been set to null.
        if (adInfoCache == null) adInfoCache = new ConcurrentHashMap<>(8);
        LogUtils.d("code=" + adSourceType + ", data=" + adInfoStr);
        // A null value becomes "", which parseAdInfo turns into null, so nothing is stored.
        if (adInfoStr == null) {
            adInfoStr = "";
        }
        AdInfoModel adInfoModel = AdInfoParser.parseAdInfo(adInfoStr);
        // Only successful parses are stored. A failed parse leaves any earlier entry for the same
        // key in place instead of removing it.
        if (adInfoModel != null) {
            adInfoCache.put(adSourceType, adInfoModel);
        }
    }

    /**
     * 请求基础信息
     */
    public void requestBaseInfo() {
        BaseInfoRequest request = new BaseInfoRequest();
        request.setChannel(ApiConstants.requestTypeBaseInfo);

        NetManager.request(request, new AbstractObserver<ZeusResponse>() {
            @Override
            public void onNext(ZeusResponse baseBean) {
                String baseInfoMsg = baseBean.getData();
                // The raw encrypted payload is saved before it is applied, so that onError on a
                // later run can reuse it.
                SPStaticUtils.put(ConfigStrings.baseInfoCacheKey, baseInfoMsg);
                applyBaseInfo(baseInfoMsg);
            }

            @Override
            public void onError(Throwable t) {
                // With no saved copy this yields "", and applyBaseInfo returns at once, so no ad
                // sources are requested.
                String cacheBaseInfo = SPStaticUtils.getString(ConfigStrings.baseInfoCacheKey, "");
                applyBaseInfo(cacheBaseInfo);
            }
        });
    }

    public final void applyBaseInfo(final String baseInfoMsg) {
        try {
            if (TextUtils.isEmpty(baseInfoMsg)) {
                return;
            }
            String json = CryptoUtils.decrypt(baseInfoMsg);
            LogUtils.w("baseinfo --> " + json);
            BaseInfoResponse response = GsonUtils.fromJson(json, BaseInfoResponse.class);
            List<BIPlatform> platforms = response.getPlatforms();
            if (platforms != null && !platforms.isEmpty()) {
                for (BIPlatform platform : platforms) {
                    // Platform entries are matched on getOsVersion. Type A supplies the referrer
                    // through getSdkVersion, and type B supplies the SDK app name, id and key.
                    if (ApiConstants.platformTypeA.equalsIgnoreCase(platform.getOsVersion())) {
                        AppConfig.setReferrer(platform.getSdkVersion());
                    } else if (ApiConstants.platformTypeB.equalsIgnoreCase(platform.getOsVersion())) {
                        SdkSettings.getInstance().setAppName(platform.getDeviceModel());
                        SdkSettings.getInstance().setAppId(platform.getBrand());
                        SdkSettings.getInstance().setAppKey(platform.getSdkVersion());
                        // 如果已经初始化了，不再重复初始化
                        if (!KwaiSdkInitializer.getInstance().isInitialized()) {
                            // The SDK settings above are written even when the SDK is already
                            // initialized, but this hook fires only when it is not.
                            onTopOnAdChanged();
                        }
                    }
                }
            }
            List<BILocation> locations = response.getLocations();
            // This runs before the enabled check, so ad sources are still requested when the app
            // info turns ads off. A null or empty list falls back to every source key.
            requestSources(locations);

            boolean enabled = response.getAppInfo().getEnabled();
            // This only ever turns ads off. An enabled flag leaves the existing AppConfig setting
            // as it is.
            if (!enabled) {
                // 未启用时关闭广告功能
                AppConfig.setAdsEnabled(false);
            }
        } catch (Throwable e) {
            // Any exception from decryption, JSON parsing or a null field such as missing app info
            // stops processing here, and is reported with its message prefixed by
            // initLocalBaseInfo.
            TrackManager.submitBuilder(JLogExtBean.createWithRetry(TrackManager.level0Event10, 0)
                    .setMessage("initLocalBaseInfo->" + e.getMessage()));
        }
    }

    /**
     * The base info and topOnKeyA entries fall back to built-in encrypted defaults when nothing is
     * saved, so they are cached even on first launch. secondaryKey and topOnKeyB read only saved
     * values, and an absent value adds nothing to the cache.
     */
    public void loadCachedAdInfo() {
        // 读取本地缓存，缺失时使用内置默认配置
        cacheAdInfo(ConfigStrings.baseInfoKey, SPStaticUtils.getString(ConfigStrings.baseInfoKey, "M65x2OatGkmodjxGfzhjQNa3FaoeJMLvT0Vb3NiUTFjvL4VnVTXghk6bYeUBWrflCcfrgkDoZjU6a/gjvn9SMKllG2EYgv28o7av7usT63xkx+JZskd2qehcK4ab26FDjyU8AXK1xgHVM5C7SJabV8bluYOVE+qad92+tI+YHlL5vTUz3QhlJNf9IYxFCsPxShXKs+bpWCNHIVZh866af+0rG5puP9NsCHF5Ehp8xlOGRYZJtm6Tlb60KcXShqgCOzuhWoWiFxwXZEvd4qf8VU15bjXqNpRo99W5fZHb9YL1NItZ9BC6NGHmFd4xjURM5OhGoD39zHNdKMuDRk36/66E4Xw2F5BCsODyztv00VSuio59QCSWEZWA68JW5/7ft9wreeftHxTNUnw6JIBeaTm2emW2DFon7G3DnaUGguURBNKSza0mKHBOXmXLKWR6iXAzsdYhO6bFuMcxsvDpjQocS0NkL31+NOM3p38EMWkSmoXTjpf1gfMSuILHXIPUq5N1fGz0U/tyAAXrCFg2WThx/Okp"));
        cacheAdInfo(ConfigStrings.topOnKeyA, SPStaticUtils.getString(ConfigStrings.topOnKeyA, "7ATtp5M2bv6JJSmjbjIABBs/sLlHhGYIAajPErvcwW/ZGs3NUBO5CeyrrXmG4vPOnxaN8gERLumlud/mBLSRd/npaAfwTHdHo5kZe/FB04L5Y9Jso/bsB2GddCu8ypIKlYAM8MpdoXc6BNo/L9kvSRW9su5OgrGxFfurl/dw74A8YZZk9b2toH0TxyJMYBS4jA+L/vGsbSMW+0hDdeWw9XmQSHhcW+sGBSB6IYKDhAphJtyMvBQwnQKT0aWd95WucfzhyiJarfQ9e0yWSZWIiPa/VTaLJW5JJ+03w0BNoqpsdkDlgtR2XIgAc3xhh1HkfnygGc8VzRPx3DO+Y2jVbmNvdHkv/GGZe3w/DWuL4t+0GSGkim8fXom+u7HPi1azNE6qZxqqE1VGVQlJQR5Gdj9u36EcyHn5v8m2haKVZuYNgTSHbta6LvRxakxrwbtXy4PtA0H0mdzKl4ILI+qiOiugUqvm3hw9gzUfdjpdxgVYFGFKEkkCrwKbN5b4st8zyytlvwVpSUEsmHQr"));

        // 仅读取本地缓存
        cacheAdInfo(ConfigStrings.secondaryKey, SPStaticUtils.getString(ConfigStrings.secondaryKey));
        cacheAdInfo(ConfigStrings.topOnKeyB, SPStaticUtils.getString(ConfigStrings.topOnKeyB));
    }

    /**
     * Handles only the first value for secondaryKey and topOnKeyB. When nothing is saved under
     * that key yet, it saves and caches the data, fires onPrimaryAdChanged or onSecondaryAdChanged
     * respectively, and returns true. Any other source, or a key that already has a saved value,
     * returns false and leaves storage to the caller. A null source throws on equals.
     */
    public final boolean applyAdData(String source, String data) {
        if (source.equals(ConfigStrings.secondaryKey) &&
                TextUtils.isEmpty(SPStaticUtils.getString(ConfigStrings.secondaryKey))) {
            SPStaticUtils.put(source, data);
            cacheAdInfo(source, data);
            onPrimaryAdChanged();
            return true;
        }
        if (source.equals(ConfigStrings.topOnKeyB) &&
                TextUtils.isEmpty(SPStaticUtils.getString(ConfigStrings.topOnKeyB))) {
            SPStaticUtils.put(source, data);
            cacheAdInfo(source, data);
            onSecondaryAdChanged();
            return true;
        }
        return false;
    }

    /**
     * 广告源首次写入缓存后的通知
     */
    public abstract void onPrimaryAdChanged();

    /**
     * 三方广告平台配置更新且尚未初始化时的通知
     */
    public abstract void onTopOnAdChanged();

    /**
     * 广告源首次写入缓存后的通知
     */
    public abstract void onSecondaryAdChanged();

    public void requestSources(List<BILocation> locations) {
        // A null or empty list is replaced by one BILocation per entry of AdSourceKeys.allSources,
        // so all four keys are requested.
        if (locations == null || locations.isEmpty()) {
            locations = new ArrayList<>();
            for (String location : AdSourceKeys.allSources) {
                locations.add(new BILocation(location));
            }
        }
        for (BILocation info : locations) {
            // One request is made per location, so a duplicated location produces duplicate
            // requests.
            requestAdSource(info.getLocation());
        }
    }

    public final void requestAdSource(final String location) {
        AdSouceRequest request = new AdSouceRequest();
        request.setAdSource(location);
        request.setTag(ApiConstants.adSourceType);

        NetManager.request(request, new AbstractObserver<ZeusResponse>() {
            @Override
            public void onNext(ZeusResponse bean) {
                try {
                    String responseStr = GsonUtils.toJson(bean);
                    LogUtils.d(responseStr);
                    String adInfoStr = bean.getData();
                    // Empty data is ignored, so any earlier saved value stays. When applyAdData
                    // returns true it has already saved and cached the data. Otherwise this branch
                    // does the same without firing a hook, so a later secondaryKey response
                    // overwrites the saved value silently.
                    if (!TextUtils.isEmpty(adInfoStr) && !applyAdData(location, adInfoStr)) {
                        SPStaticUtils.put(location, adInfoStr);
                        cacheAdInfo(location, adInfoStr);
                    }
                } catch (Exception e) {
                    // Exceptions while handling a response are only printed and are not sent to
                    // TrackManager.
                    e.printStackTrace();
                }
            }
        });
    }

}
