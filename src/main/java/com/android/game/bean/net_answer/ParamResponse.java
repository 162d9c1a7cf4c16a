/*
 * Maps a generic reply of a result code, a message and a data string. The code starts at 1000 and
 * both strings at "drawingline" when constructed.
 */
package com.android.game.bean.net_answer;

import json.JsonKey;

import java.io.Serializable;

public class ParamResponse implements Serializable {

    @JsonKey("resCode")
    private int resCode = 1000;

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

    /**
     * Quotes msg and data but not resCode; a fresh instance prints ParamResponse{resCode=1000,
     * msg='drawingline', data='drawingline'}.
     */
    @Override
    public String toString() {
        return "ParamResponse{" +
                "resCode=" + resCode +
                ", msg='" + msg + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
