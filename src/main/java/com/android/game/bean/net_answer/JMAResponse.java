/*
 * Maps a response carrying one success code, which the field initializer sets to 1000 when an
 * instance is constructed.
 */
package com.android.game.bean.net_answer;

import json.JsonKey;

import java.io.Serializable;

public class JMAResponse implements Serializable {

    @JsonKey("tbqsr")
    int successCode = 1000;

    public int getSuccessCode() {
        return successCode;
    }
}
