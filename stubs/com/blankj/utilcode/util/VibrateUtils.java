// Stand-in for the blankj utilcode VibrateUtils the app calls (vibration).
package com.blankj.utilcode.util;

import android.content.Context;
import android.os.Vibrator;

public final class VibrateUtils {

    private VibrateUtils() {
    }

    public static void vibrate(long milliseconds) {
        Vibrator vibrator = vibrator();
        if (vibrator != null) {
            vibrator.vibrate(milliseconds);
        }
    }

    /** repeat: index in the pattern to repeat from, -1 for once. */
    public static void vibrate(long[] pattern, int repeat) {
        Vibrator vibrator = vibrator();
        if (vibrator != null) {
            vibrator.vibrate(pattern, repeat);
        }
    }

    private static Vibrator vibrator() {
        return (Vibrator) ActivityUtils.app().getSystemService(Context.VIBRATOR_SERVICE);
    }
}
