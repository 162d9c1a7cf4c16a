/*
 * Maps an account-list response: a status int and a list of account entries, each field bound to
 * JSON by the key in its @JsonKey annotation.
 */
package com.android.game.bean.net_answer;

import json.JsonKey;

import java.io.Serializable;
import java.util.List;

public class AccountInfoResponseBean implements Serializable {

    @JsonKey("sqf")
    private int status;
    @JsonKey("nhksa")
    private List<AclistDTO> accountList;


    /**
     * Each entry holds id, name, type and icon as strings and declares no accessors.
     */
    public static class AclistDTO implements Serializable{
        /**
         * id
         */
        @JsonKey("lsysrq")
        private String accountId;

        /**
         * 账户名称
         */
        @JsonKey("wh")
        private String accountName;

        /**
         * 账户类型
         */
        @JsonKey("yqlhwy")
        private String accountType;

        /**
         * 头像
         */
        @JsonKey("tjzbdk")
        private String accountIcon;

    }
}
