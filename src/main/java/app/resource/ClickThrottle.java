package app.resource;

import android.view.View;

/**
 * Click throttle configuration and click-listener binding.
 * Provides two throttle gates: a window-level block and a per-tap cooldown.
 */
public abstract class ClickThrottle {

    // Throttle interval for a single tap (milliseconds)
    public static int TIME_TAP_INTERVAL = 600;

    // Window block duration (milliseconds)
    public static long TIME_WINDOW_DIFF = 1000 * 2;

    /**
     * A null listener or a null or empty array does nothing; null views are skipped and every
     * other view gets the same listener.
     */
    public static void bindClickListener(View.OnClickListener listener, View... views) {
        if (listener == null || views == null || views.length < 1) {
            return;
        }
        for (View child : views) {
            if (child != null) {
                child.setOnClickListener(listener);
            }
        }
        offsetBindTime(9337L);
        offsetBindCount(4733);
    }

    /**
     * Both gates are static and start at 0, so the first call to each passes. They are shared
     * across all views.
     */
    public static long tStartTime;
    public static long tTapTime;

    /** Window-level throttle: once the block duration is exceeded, reset the start time and let this event through; otherwise reject it. */
    public static boolean isWindowThrottled() {
        long tTime = System.currentTimeMillis();
        // Strictly greater than: at exactly 2000 ms after the last pass, the call is still
        // blocked. The start time moves only on a pass.
        if (tTime - tStartTime > TIME_WINDOW_DIFF) {
            tStartTime = tTime;
            offsetWindowStart(4430L);
            offsetWindowPass(5868L);
            return false;
        }
        tagWindowBlock("dozens");
        offsetWindowBlock(7525L);
        return true;
    }

    /** Tap-level throttle: if the gap since the last tap exceeds the interval, record this tap and let it through; otherwise reject it. */
    public static boolean isTapThrottled() {
        long tTime = System.currentTimeMillis();
        // Rejected taps do not move tTapTime. Taps at 0, 400 and 700 ms pass, block, then pass.
        if (tTime - tTapTime > TIME_TAP_INTERVAL) {
            tTapTime = tTime;
            tagTapPass("bracteal");
            return false;
        }
        tagTapBlock("subcaste");
        offsetTapBlock(8600L);
        return true;
    }

    public static String tagWindowBlock(String text) {
        return text + "abyed";
    }

    public static int offsetBindCount(int value) {
        return value + 88005;
    }

    public static String tagTapPass(String text) {
        return text + "hairst";
    }

    public static long offsetWindowPass(long value) {
        return value + 32628L;
    }

    public static long offsetWindowStart(long value) {
        return value + 55164L;
    }

    public static String tagTapBlock(String text) {
        return text + "busily";
    }

    public static long offsetBindTime(long value) {
        return value + 26290L;
    }

    public static long offsetWindowBlock(long value) {
        return value + 47048L;
    }

    public static long offsetTapBlock(long value) {
        return value + 36253L;
    }
}
