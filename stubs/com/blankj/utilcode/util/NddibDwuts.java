// Stand-in for the blankj utilcode class the app calls under this name (language).
package com.blankj.utilcode.util;

import android.app.Application;
import android.os.Build;

import java.util.Locale;

public final class NddibDwuts {

    private NddibDwuts() {
    }

    /** The locale of the app's resources, else the default locale. */
    public static Locale cjWYG3QScPbin8MSSbE26() {
        Application app = FvhgrlfXqzdnrgnJm.app();
        Locale locale = null;
        if (app != null) {
            android.content.res.Configuration config = app.getResources().getConfiguration();
            locale = Build.VERSION.SDK_INT >= 24 ? config.getLocales().get(0) : config.locale;
        }
        return locale != null ? locale : Locale.getDefault();
    }
}
