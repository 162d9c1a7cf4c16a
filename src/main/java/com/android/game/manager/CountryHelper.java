package com.android.game.manager;

import com.android.game.bean.CountrySelectModel;

import java.util.List;

/**
 * The withdraw screen's name for CountryResourceManager's country tables.
 */
public abstract class CountryHelper {

    /** Flag of the current country; 0 for a country without one. */
    public static int getFlagImageId() {
        return createCountryModel(AppConfig.getCountryCodeLower()).getFlagImageId();
    }

    public static CountrySelectModel createCountryModel(String countryCode) {
        return CountryResourceManager.getCountrySelectModel(countryCode);
    }

    public static int getCountryLimit() {
        return CountryResourceManager.getCountryLimit();
    }

    public static List<String> listVariantCodes(String countryCode) {
        return CountryResourceManager.getItemKeys(countryCode);
    }
}
