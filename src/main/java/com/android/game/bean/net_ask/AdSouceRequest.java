package com.android.game.bean.net_ask;

import json.JsonKey;

/**
 * Asks for the ad unit of one location.
 */
public class AdSouceRequest extends BaseRequest {

    @JsonKey("as")
    private String adSource;

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }
}
