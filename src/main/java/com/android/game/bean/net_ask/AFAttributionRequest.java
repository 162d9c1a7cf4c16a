/*
 * Attribution body: the caller's source becomes the tag, the conversion map goes under "cd" and
 * the uid under "au". InstallReferrerManager fills the uid with the install uuid.
 */
package com.android.game.bean.net_ask;

import json.JsonKey;

import java.util.Map;

/**
 * Attribution data; the source is the request's tag.
 */
public class AFAttributionRequest extends BaseRequest {

    @JsonKey("cd")
    private Map conversionData;

    @JsonKey("au")
    private String afUid;

    public AFAttributionRequest(String source, Map conversionData, String afUid) {
        super(source);
        this.conversionData = conversionData;
        this.afUid = afUid;
    }
}
