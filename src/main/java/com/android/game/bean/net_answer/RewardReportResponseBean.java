/*
 * Maps a reward report: a total count, a list of RewardDTO entries and a list of AcInfoDTO account
 * entries. No class in this file declares accessors.
 */
package com.android.game.bean.net_answer;

import json.JsonKey;

import java.io.Serializable;
import java.util.List;

public class RewardReportResponseBean implements Serializable {


    @JsonKey("sqxfy")
    private int total;
    @JsonKey("uv")
    private List<RewardDTO> rewards;
    @JsonKey("bnz")
    private List<AcInfoDTO> acInfos;

    /**
     * Each reward carries an id, a name, a description and an icon, all as strings.
     */
    public static class RewardDTO implements Serializable {

        @JsonKey("etbov")
        private String rewardId;
        @JsonKey("zyt")
        private String rewardName;
        @JsonKey("wanv")
        private String rewardDesc;
        /**
         * Shares its JSON key with accountIcon in AcInfoDTO, whose four keys match those of
         * AclistDTO in AccountInfoResponseBean.
         */
        @JsonKey("tjzbdk")
        private String rewardIcon;


    }

    public static class AcInfoDTO implements Serializable{

        @JsonKey("lsysrq")
        private String accountId;

        @JsonKey("wh")
        private String accountName;

        @JsonKey("yqlhwy")
        private String accountType;

        @JsonKey("tjzbdk")
        private String accountIcon;

    }
}
