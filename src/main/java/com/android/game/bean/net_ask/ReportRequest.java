package com.android.game.bean.net_ask;

import com.android.game.bean.work.ZRPLogExtBean;

import json.JsonKey;

import java.util.Map;

/**
 * Ad report: the filled log bean plus the ad source's extras.
 */
public class ReportRequest extends BaseRequest {

    @JsonKey("le")
    private ZRPLogExtBean logExt;

    @JsonKey("pm")
    private Map params;

    public void setLogExt(ZRPLogExtBean logExt) {
        this.logExt = logExt;
    }

    public void setParams(Map params) {
        this.params = params;
    }
}
