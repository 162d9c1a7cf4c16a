/*
 * Request body that carries a map of free-form parameters under a @JsonKey name, on top of
 * whatever BaseRequest holds.
 */
package com.android.game.bean.net_ask;

import json.JsonKey;

import java.util.HashMap;
import java.util.Map;

public class TrackRequest extends BaseRequest {

    @JsonKey("z")
    private Map<String, Object> params = new HashMap<>();

    /**
     * Replaces the whole map by reference; because the parameter is a raw Map, the entry types are
     * not checked.
     */
    public void setParams(Map params) {
        this.params = params;
    }
}
