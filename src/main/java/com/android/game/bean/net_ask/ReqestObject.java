/*
 * One event entry: four strings under "ek", "ec", "en" and "ev". There are only setters, so the
 * values leave this object only through serialization.
 */
package com.android.game.bean.net_ask;

import json.JsonKey;

import java.io.Serializable;

/**
 * One ad event entry; a list of these travels as text inside a report.
 */
public class ReqestObject implements Serializable {

    @JsonKey("ek")
    private String eventKey;

    @JsonKey("ec")
    private String eventCode;

    @JsonKey("en")
    private String eventName;

    @JsonKey("ev")
    private String eventValue;

    public void setEventKey(String eventKey) {
        this.eventKey = eventKey;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventValue(String eventValue) {
        this.eventValue = eventValue;
    }
}
