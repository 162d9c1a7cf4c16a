/*
 * Serializable pair of an ad unit id and its eCPM value, set through the constructor. Both fields
 * are public, so they can be changed afterwards.
 */
package com.android.game.bean.work;

import java.io.Serializable;

public class MaxEcpmAdInfo implements Serializable {
    public String adUnitId;
    public double ecpm;

    public MaxEcpmAdInfo(String adUnitId, double ecpm) {
        this.adUnitId = adUnitId;
        this.ecpm = ecpm;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
