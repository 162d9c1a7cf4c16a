/*
 * Registration body. The register tag is fixed by the constructor, and the install uuid, timestamp
 * and advertising id are captured when the object is built. extra and sign are set afterwards;
 * getUuid and getUpdateTime expose the captured values, so a sign has to be computed from this
 * instance.
 */
package com.android.game.bean.net_ask;

import app.config.ApiConstants;
import app.config.ConfigStrings;

import com.android.game.manager.AppConfig;
import com.blankj.utilcode.util.SPStaticUtils;

import json.JsonKey;

/**
 * Registration: install uuid, time, user agent, advertising id, signed by the caller.
 */
public class DeviceRequest extends BaseRequest {

    @JsonKey("uu")
    private String uuid = AppConfig.getInstallUuid();

    /**
     * Taken at construction, not when the request is sent.
     */
    @JsonKey("ut")
    private long updateTime = System.currentTimeMillis();

    @JsonKey("ua")
    private String extra;

    /**
     * Empty when no advertising id has been stored under googleAdIdKey.
     */
    @JsonKey("gd")
    private String adId = SPStaticUtils.getString(ConfigStrings.googleAdIdKey, "");

    @JsonKey("sg")
    private String sign;

    public DeviceRequest() {
        super(ApiConstants.registerTag);
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUuid() {
        return uuid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
