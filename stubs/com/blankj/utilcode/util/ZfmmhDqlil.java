// Stand-in for the blankj utilcode class the app calls under this name (vibration).
package com.blankj.utilcode.util;

import android.content.Context;
import android.os.Vibrator;

public final class ZfmmhDqlil {

    private ZfmmhDqlil() {
    }

    public static void CmFDIEdkYG8GHeF(long milliseconds) {
        Vibrator vibrator = vibrator();
        if (vibrator != null) {
            vibrator.vibrate(milliseconds);
        }
    }

    /** repeat: index in the pattern to repeat from, -1 for once. */
    public static void cjWYG3QScPbin8MSSbE26(long[] pattern, int repeat) {
        Vibrator vibrator = vibrator();
        if (vibrator != null) {
            vibrator.vibrate(pattern, repeat);
        }
    }

    private static Vibrator vibrator() {
        return (Vibrator) FvhgrlfXqzdnrgnJm.app().getSystemService(Context.VIBRATOR_SERVICE);
    }
}
