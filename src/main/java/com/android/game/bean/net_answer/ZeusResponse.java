/*
 * Maps a result code, a message and a data string, like ParamResponse, but resCode starts at 0
 * rather than 1000. Both strings start as "drawingline".
 */
package com.android.game.bean.net_answer;

import json.JsonKey;

import java.io.Serializable;

public class ZeusResponse implements Serializable {



    @JsonKey("resCode")
    private int resCode;

    @JsonKey("msg")
    private String msg = "drawingline";


    @JsonKey("data")
    private String data = "drawingline";

    public String getMsg() {
        return msg;
    }

    public int getResCode() {
        return resCode;
    }

    public String getData() {
        return data;
    }
}
