/*
 * Serializable description of one ad: network name, ad type, unit id, placement and a free-form
 * extras map, each under a @JsonKey name. ZRPLogExtBean.fillBase reads placement and ad type from
 * it, and fillFromModel reads network name, placement and unit id.
 */
package com.android.game.bean.work;

import json.JsonKey;

import java.io.Serializable;
import java.util.Map;

public class AdInfoModel implements Serializable {
    @JsonKey("xxqdpr")
    String networkName;
    @JsonKey("ijig")
    String adType;
    @JsonKey("kxwodm")
    String adUnitId;
    @JsonKey("ahwdd")
    String placement;
    @JsonKey("loxxws")
    private Map<String, Object> extras;

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    /**
     * Stores the raw Map reference as given, and getExtras returns that same reference, so the
     * caller and this model share one map.
     */
    public void setExtras(Map extras) {
        this.extras = extras;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getPlacement() {
        return placement;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public Map getExtras() {
        return extras;
    }

    public String getAdType() {
        return adType;
    }
}
