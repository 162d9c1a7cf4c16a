/*
 * Serializable wrapper for a single location string under a @JsonKey name.
 */
package com.android.game.bean.work;

import json.JsonKey;

import java.io.Serializable;

public class BILocation implements Serializable {
    @JsonKey("ilbx")
    private String location;

    public BILocation(String location) {
        this.location = location;
    }

    /**
     * The no-arg form fills in "drawingline", the same default JLogExtBean uses for eventType, so
     * location is never null here.
     */
    public BILocation() {
        this.location = "drawingline";
    }

    public String getLocation() {
        return location;
    }
}
