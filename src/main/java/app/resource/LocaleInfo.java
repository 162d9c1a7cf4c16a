package app.resource;

import com.android.game.manager.AppConfig;

public abstract class LocaleInfo {

    /** The country code the app resolved and stored, never null. */
    public static String getCountryCode() {
        return AppConfig.getCountryCodeStored();
    }
}
