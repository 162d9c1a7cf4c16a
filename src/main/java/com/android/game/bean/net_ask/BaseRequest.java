/*
 * Base of every request body. Fields serialize under their short JsonKey names: the tag under "tg"
 * and a CommonInfo under "ci". CommonInfo is created with each request, so it is never null.
 * Subclasses add their own keys beside these.
 */
package com.android.game.bean.net_ask;

import json.JsonKey;

import java.io.Serializable;

/**
 * Every request names its operation in the tag; the server routes on it.
 */
public class BaseRequest implements Serializable {

    @JsonKey("tg")
    private String tag;

    /**
     * getCommonInfo returns this same object, so setting the channel code on it changes what is
     * sent.
     */
    @JsonKey("ci")
    private CommonInfo commonInfo = new CommonInfo();

    public BaseRequest() {
    }

    public BaseRequest(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public CommonInfo getCommonInfo() {
        return commonInfo;
    }

    public static class CommonInfo implements Serializable {
        @JsonKey("cc")
        private String channelCode;

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }
    }
}
