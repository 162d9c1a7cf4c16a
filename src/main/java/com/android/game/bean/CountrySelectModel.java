/*
 * Holds one country choice: a name, a flag image id, a selected index, an array of selected ids
 * and a count. Every field is public and also has a setter, and instances are Serializable so they
 * can be passed whole.
 */
package com.android.game.bean;

import java.io.Serializable;

public class CountrySelectModel implements Serializable {

    public String countryName;
    public int selectedIndex;
    public int[] selectedIds;
    public int count;
    public int flagImageId;

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Stores the caller's array reference itself, so later writes to that array show through here.
     */
    public void setSelectedIds(int[] selectedIds) {
        this.selectedIds = selectedIds;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFlagImageId(int flagImageId) {
        this.flagImageId = flagImageId;
    }

    public int getFlagImageId() {
        return flagImageId;
    }
}
