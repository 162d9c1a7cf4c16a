/*
 * Read-only serializable record of brand, device model, OS version and SDK version, each under a
 * @JsonKey name. The class has no constructor arguments and no setters, and the fields are
 * private, so they stay null unless they are assigned by reflection.
 */
package com.android.game.bean.work;

import json.JsonKey;

import java.io.Serializable;

public class BIPlatform implements Serializable {
    @JsonKey("hdupk")
    private String brand;
    @JsonKey("xmu")
    private String deviceModel;
    @JsonKey("xxqdpr")
    private String osVersion;
    @JsonKey("vraau")
    private String sdkVersion;

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getBrand() {
        return brand;
    }

    public String getOsVersion() {
        return osVersion;
    }
}
