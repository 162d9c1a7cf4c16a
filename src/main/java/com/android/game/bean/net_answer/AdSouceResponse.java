/*
 * Maps a response holding a list of SourceInfo entries and a free-form map of extras.
 */
package com.android.game.bean.net_answer;

import json.JsonKey;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AdSouceResponse implements Serializable {


    @JsonKey("a")
    private List<SourceInfo> sourceList;

    @JsonKey("loxxws")
    private Map<String,Object> extras;


    /**
     * Returns a raw List, so callers must cast each element to SourceInfo.
     */
    public List getSourceList() {
        return sourceList;
    }

    public Map getExtras() {
        return extras;
    }
}
