package com.android.game.bean.net_ask;

import json.JsonKey;

/**
 * Login: carries the config version the app holds.
 */
public class JLRequest extends BaseRequest {

    @JsonKey("cv")
    private int configVersion;

    public void setCommonInfo(int configVersion) {
        this.configVersion = configVersion;
    }
}
