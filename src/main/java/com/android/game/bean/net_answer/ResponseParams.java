/*
 * Maps one key/value string pair, read through getKey and getValue. PriceRule holds a list of
 * these.
 */
package com.android.game.bean.net_answer;

import json.JsonKey;

import java.io.Serializable;

public class ResponseParams implements Serializable {
    @JsonKey("fy")
    private String key;
    @JsonKey("kixgju")
    private String value;

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

}
