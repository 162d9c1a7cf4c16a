/*
 * Groups the four ad source keys from ConfigStrings into fixed arrays. allSources holds every key,
 * and each of the other three arrays holds two of them.
 */
package com.android.game.adutils;

import app.config.ConfigStrings;

public abstract class AdSourceKeys {

    public static final String[] primarySources = new String[]{
            ConfigStrings.baseInfoKey,
            ConfigStrings.secondaryKey
    };

    /**
     * AdInfoManager.requestSources walks this array in order when the base info lists no
     * locations.
     */
    public static final String[] allSources = new String[]{
            ConfigStrings.topOnKeyA,
            ConfigStrings.topOnKeyB,
            ConfigStrings.baseInfoKey,
            ConfigStrings.secondaryKey
    };

    public static final String[] tertiarySources = new String[]{
            ConfigStrings.topOnKeyA,
            ConfigStrings.baseInfoKey
    };

    public static final String[] secondarySources = new String[]{
            ConfigStrings.topOnKeyB,
            ConfigStrings.secondaryKey
    };
}
