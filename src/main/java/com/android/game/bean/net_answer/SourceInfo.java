/*
 * Maps one ad source entry with a name, title, description, URL, icon, extra info, type and an
 * enabled flag. Getters exist only for name, description, title and URL.
 */
package com.android.game.bean.net_answer;

import json.JsonKey;

import java.io.Serializable;

public class SourceInfo implements Serializable {

    @JsonKey("ahwdd")
    String name;
    @JsonKey("pfdxm")
    String title;
    @JsonKey("xxqdpr")
    String desc;
    /**
     * A boxed Boolean, so it stays null when no value is set, rather than defaulting to false.
     */
    @JsonKey("ljxrk")
    Boolean enabled;
    @JsonKey("ijig")
    String url;
    @JsonKey("hdupk")
    String icon;
    @JsonKey("xmu")
    String extraInfo;
    @JsonKey("ty")
    String type;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
