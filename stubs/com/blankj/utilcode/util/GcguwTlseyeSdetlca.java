// Stand-in for the blankj utilcode class the app calls under this name (keyboard): keeps the soft
// keyboard hidden when the Activity's window shows.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.view.WindowManager;

public final class GcguwTlseyeSdetlca {

    private GcguwTlseyeSdetlca() {
    }

    public static void cjWYG3QScPbin8MSSbE26(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
}
