/*
 * Serializable pair of a user id and a token under @JsonKey names.
 */
package com.android.game.bean.work;

import json.JsonKey;

import java.io.Serializable;

public class UserAccountModel implements Serializable {
    @JsonKey("dq")
    private String userId;
    @JsonKey("kwaoh")
    private String token;

    public UserAccountModel(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    /**
     * Leaves both fields null. Only the token has a getter.
     */
    public UserAccountModel() {
    }

    public String getToken() {
        return token;
    }
}
