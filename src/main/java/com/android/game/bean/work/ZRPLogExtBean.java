/*
 * Serializable ad-event log entry. The constructor stamps a device id, a session id and a local
 * time string with millisecond precision, and then one of two fill methods adds the event and ad
 * details. fillFromMaxAd takes network, unit and revenue data from an AppLovin MaxAd, while
 * fillFromModel takes them from an AdInfoModel plus a revenue string from the caller. Both run
 * fillBase first and finish() last, and both need a non-null AdInfoModel.
 */
package com.android.game.bean.work;

import config.AdConstants;
import com.android.game.manager.AppConfig;
import com.applovin.mediation.MaxAd;
import com.blankj.utilcode.util.TimeUtils;

import json.JsonKey;

import java.io.Serializable;

public class ZRPLogExtBean implements Serializable {

    @JsonKey("ffyfw")
    String deviceId;

    @JsonKey("yaqiw")
    String revenuePrecision;
    @JsonKey("yhhbd")
    String eventType;
    @JsonKey("mtqhn")
    String sessionId;
    @JsonKey("fpah")
    String logTime;
    @JsonKey("qcy")
    String adSource;
    @JsonKey("ijig")
    String adType;
    @JsonKey("wr")
    String adFormat;
    @JsonKey("oin")
    String adUnitId;
    @JsonKey("rw")
    String networkName;
    @JsonKey("qff")
    String networkPlacement;
    @JsonKey("jxeya")
    String revenue;
    @JsonKey("sf")
    String placement;
    @JsonKey("zsey")
    long timestamp;

    /**
     * deviceId comes from AppConfig.getUtmSource() and sessionId from AppConfig.getLanguage2().
     * logTime is formatted with the pattern shown when the bean is constructed, not when a fill
     * method runs.
     */
    public ZRPLogExtBean() {
        this.deviceId = AppConfig.getUtmSource();
        this.logTime = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss.SSS"));
        this.sessionId = AppConfig.getLanguage2();
    }

    public void fillFromMaxAd(String step, String networkType, AdInfoModel model, MaxAd maxAd, long duration) {
        fillBase(step, networkType, model, duration);
        // When maxAd is null only the fillBase fields are written, and networkName, adUnitId,
        // revenue and adSource are left as they were.
        if (maxAd != null) {
            this.networkName = maxAd.getNetworkName();
            this.networkPlacement = maxAd.getNetworkPlacement();
            this.adUnitId = maxAd.getAdUnitId();
            this.revenuePrecision = maxAd.getRevenuePrecision();
            // revenue scaled to a per-thousand value
            double revenue = Double.valueOf(maxAd.getRevenue() * 1000);
            // For example, a getRevenue() of 0.5 becomes 500.0 and is stored as the string
            // "500.0".
            this.revenue = String.valueOf(revenue);
            this.adSource = AdConstants.adSourceMax;
        }
        finish();
    }


    /**
     * Here revenue_ is stored verbatim, without the ×1000 scaling that fillFromMaxAd applies, and
     * adSource is set to the model constant rather than the Max one.
     */
    public void fillFromModel(String step, String networkType, AdInfoModel model, long duration, String revenue_) {
        fillBase(step, networkType, model, duration);
        this.networkName = model.getNetworkName();
        this.networkPlacement = model.getPlacement();
        this.adUnitId = model.getAdUnitId();
        this.revenue = revenue_;
        this.adSource = AdConstants.adSourceModel;
        finish();
    }

    /**
     * Sets the fields shared by both fill paths. model.getPlacement() throws NullPointerException
     * when model is null. The ts argument goes into timestamp, although both callers pass a value
     * they name duration.
     */
    public final void fillBase(String eventType, String adFormat, AdInfoModel model, long ts) {
        this.eventType = eventType;
        this.adFormat = adFormat;
        this.timestamp = ts;
        this.placement = model.getPlacement();
        this.adType = model.getAdType();
    }

    public final void finish() {
    }

}
