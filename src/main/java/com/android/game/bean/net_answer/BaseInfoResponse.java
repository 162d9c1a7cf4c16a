/*
 * Maps a base-info response carrying platform and location lists, an AppInfo object and an
 * interval int, each read under its @JsonKey name.
 */
package com.android.game.bean.net_answer;

import com.android.game.bean.work.AppInfo;
import com.android.game.bean.work.BILocation;
import com.android.game.bean.work.BIPlatform;

import json.JsonKey;

import java.io.Serializable;
import java.util.List;

public class BaseInfoResponse implements Serializable {

    @JsonKey("ug")
    private List<BIPlatform> platforms;
    @JsonKey("mi")
    private List<BILocation> locations;
    @JsonKey("bsf")
    private AppInfo appInfo;
    @JsonKey("ia")
    private int interval;

    /**
     * Returns a raw List, so elements come back as Object and need a cast to BILocation;
     * getPlatforms works the same way.
     */
    public List getLocations() {
        return locations;
    }


    public List getPlatforms() {
        return platforms;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }
}
