package com.android.game.manager;

/**
 * The dialogs' name for CountryResourceManager's image lookups.
 */
public class IconHelper {

    /** Badge image of a method key. */
    public static int resolveFlagBadgeId(String key) {
        return CountryResourceManager.resolveFlagBadgeId(key);
    }

    /** Preview image of a method key. */
    public static int resolveFlagIconId(String key) {
        return CountryResourceManager.lookupPreviewId(key);
    }

    /** Currency image of the current country. */
    public static int getDefaultIconId() {
        return CountryResourceManager.getCurrentCountryImageId();
    }
}
