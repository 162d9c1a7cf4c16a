/*
 * Maps a transfer reply with a success code, transfer id, order number, message and remark. The
 * code starts at 1000 and each string at "drawingline".
 */
package com.android.game.bean.net_answer;

import json.JsonKey;

import java.io.Serializable;

public class J_WTXResponse implements Serializable {

    @JsonKey("hodhg")
    int successCode = 1000;
    @JsonKey("oeyfpb")
    String transferId = "drawingline";
    @JsonKey("dwmle")
    String orderNo = "drawingline";
    @JsonKey("duet")
    String message = "drawingline";


    @JsonKey("h")
    String remark = "drawingline";

}
