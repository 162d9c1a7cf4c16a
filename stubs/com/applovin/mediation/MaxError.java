// Stand-in for com.applovin.mediation.MaxError: code and message of a failed load or display.
package com.applovin.mediation;

public class MaxError {
    /** The ad unit had no ad to serve. */
    public static final int NO_FILL = 204;
    /** Show was called with no loaded ad. */
    public static final int FULLSCREEN_AD_NOT_READY = -24;

    private final int code;
    private final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
