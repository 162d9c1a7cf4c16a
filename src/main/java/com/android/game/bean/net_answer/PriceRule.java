/*
 * Maps a list of key/value ResponseParams rules. The list starts empty rather than null, and
 * getRules returns it as a raw List.
 */
package com.android.game.bean.net_answer;

import json.JsonKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PriceRule implements Serializable {


    @JsonKey("ttwsi")
    private List<ResponseParams> rules = new ArrayList<>();


    public List getRules() {
        return rules;
    }
}
