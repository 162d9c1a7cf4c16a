/*
 * Maps a load response: status, signature, token, timestamp, an extra payload, A/B test info and a
 * Config with an enabled flag and a version. Only extra and config have getters.
 */
package com.android.game.bean.net_answer;

import json.JsonKey;

import java.io.Serializable;
import java.util.List;

public class LoadResponse implements Serializable {


    @JsonKey("ffu")
    private int status = 1000;
    @JsonKey("vksik")
    private String sign = "drawingline";
    @JsonKey("slt")
    private String token;
    @JsonKey("gtea")
    private long timestamp;
    @JsonKey("l")
    private LoadExtra extra;

    @JsonKey("ezx")
    AbTestInfo abTest;

    @JsonKey("pjcv")
    private Config config;

    public LoadExtra getExtra() {
        return extra;
    }

    public Config getConfig() {
        return config;
    }

    /**
     * LoadExtra is abstract and declares no members, so a concrete subclass is needed to hold any
     * extra data.
     */
    public abstract static class LoadExtra {


    }


    public static class Config implements Serializable {
        @JsonKey("hctth")
        private boolean enabled;
        @JsonKey("zty")
        private int version;

        public boolean isEnabled() {
            return enabled;
        }

        public int getVersion() {
            return version;
        }
    }

    /**
     * AbTestInfo and ABList are inner, not static, classes, so each instance is tied to an
     * enclosing LoadResponse and cannot be created without one.
     */
    public class AbTestInfo implements Serializable {

        @JsonKey("zbus")
        List<ABList> lists;

        @JsonKey("ffyfw")
        String groupName;

    }

    public class ABList implements Serializable {
        @JsonKey("lltg")
        int bucket;
        @JsonKey("puvm")
        int weight;
    }


}
