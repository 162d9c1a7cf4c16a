// Stand-in for the blankj utilcode KeyboardUtils the app calls (keyboard): keeps the soft
// keyboard hidden when the Activity's window shows.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.view.WindowManager;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void hideSoftInput(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
}
