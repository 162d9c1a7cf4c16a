/*
 * Maps a withdrawal-status reply with a status int and message, account number, bank code and
 * reason strings. Status starts at 0 and each string at "drawingline".
 */
package com.android.game.bean.net_answer;

import json.JsonKey;

import java.io.Serializable;

public class J_WDSResponse implements Serializable {

    @JsonKey("ngulzf")
    int status =0;
    @JsonKey("duet")
    String message = "drawingline";
    @JsonKey("bey")
    String accountNo = "drawingline";
    @JsonKey("ljugf")
    String bankCode = "drawingline";

    @JsonKey("xf")
    String reason = "drawingline";
}
