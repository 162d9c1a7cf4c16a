/*
 * Reward report body: a tag chosen by the caller plus connection, amount and scene, all held as
 * strings under "cn", "am" and "sc".
 */
package com.android.game.bean.net_ask;

import json.JsonKey;

public class RewardReportLocalRequest extends BaseRequest {

    @JsonKey("cn")
    private String connection;

    @JsonKey("am")
    private String amount;

    @JsonKey("sc")
    private String scene;

    public RewardReportLocalRequest(String tag, String connection, String amount, String scene) {
        super(tag);
        this.connection = connection;
        this.amount = amount;
        this.scene = scene;
    }
}
