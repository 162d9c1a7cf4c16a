/*
 * Maps a data response with an amount, a success flag, a signature, a token and a timestamp. It
 * also holds a nested FbConfigDTO with an app id and access token, and a PriceRule of key/value
 * rules.
 */
package com.android.game.bean.net_answer;

import json.JsonKey;

import java.io.Serializable;

public class DataResponse implements Serializable {

    @JsonKey("ao")
    private int amount;
    @JsonKey("vk")
    private boolean success;
    @JsonKey("vksik")
    private String sign;
    @JsonKey("slt")
    private String token;


    @JsonKey("gtea")
    private long timestamp;

    @JsonKey("fqwh")
    private FbConfigDTO fbConfig;

    /**
     * Parsed as a PriceRule, whose own rules list starts empty rather than null.
     */
    @JsonKey("yhxtyb")
    private PriceRule priceRule;


    public long getTimestamp() {
        return timestamp;
    }

    public PriceRule getPriceRule() {
        return priceRule;
    }

    public FbConfigDTO getFbConfig() {
        return fbConfig;
    }

    public String getSign() {
        return sign;
    }

    /**
     * Nested object filled from the key on fbConfig and read only through its two getters.
     */
    public static class FbConfigDTO implements Serializable{

        @JsonKey("b")
        private String appId;

        @JsonKey("hdupk")
        private String accessToken;

        public String getAppId() {
            return appId;
        }

        public String getAccessToken() {
            return accessToken;
        }
    }

}
