/*
 * Serializable enabled flag. There is no setter, so it stays false unless something outside this
 * class writes it.
 */
package com.android.game.bean.work;

import json.JsonKey;

import java.io.Serializable;

public class AppInfo implements Serializable {
    @JsonKey("yr")
    boolean enabled;

    public boolean getEnabled() {
        return this.enabled;
    }
}
