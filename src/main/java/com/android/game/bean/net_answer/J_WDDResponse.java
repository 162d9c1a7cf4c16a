/*
 * Maps a list of withdrawal detail records, each with a status, currency, account number and
 * channel. Currency and channel start as "drawingline" when an instance is constructed.
 */
package com.android.game.bean.net_answer;

import json.JsonKey;

import java.io.Serializable;
import java.util.List;

public class J_WDDResponse implements Serializable {

    @JsonKey("ysmu")
    List<WithdrawDetail> details;

    public static class WithdrawDetail implements Serializable {
        @JsonKey("ngulzf")
        int status;
        @JsonKey("tq")
        String currency = "drawingline";
        @JsonKey("bey")
        String accountNo;
        @JsonKey("ykyof")
        String channel = "drawingline";
    }
}
