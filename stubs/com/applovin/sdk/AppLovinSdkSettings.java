// Stand-in for com.applovin.sdk.AppLovinSdkSettings: keeps the settings the app sets.
package com.applovin.sdk;

/**
 * Values are only stored, whereas AppLovin applies them to muting, logging and ads.
 */
public class AppLovinSdkSettings {
    private boolean muted;
    private boolean verboseLogging;
    private boolean failAdDisplayIfDontKeepActivities;
    private String userIdentifier;

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setVerboseLogging(boolean verboseLogging) {
        this.verboseLogging = verboseLogging;
    }

    public void setShouldFailAdDisplayIfDontKeepActivitiesIsEnabled(boolean enabled) {
        this.failAdDisplayIfDontKeepActivities = enabled;
    }

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }
}
