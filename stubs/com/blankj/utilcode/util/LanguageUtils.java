// Stand-in for the blankj utilcode LanguageUtils the app calls (language).
package com.blankj.utilcode.util;

import android.app.Application;
import android.os.Build;

import java.util.Locale;

public final class LanguageUtils {

    private LanguageUtils() {
    }

    /** The locale of the app's resources, else the default locale. */
    public static Locale getAppContextLanguage() {
        Application app = ActivityUtils.app();
        Locale locale = null;
        if (app != null) {
            android.content.res.Configuration config = app.getResources().getConfiguration();
            locale = Build.VERSION.SDK_INT >= 24 ? config.getLocales().get(0) : config.locale;
        }
        return locale != null ? locale : Locale.getDefault();
    }
}
