// Stand-in for com.kwai.network.sdk.constant.KwaiError: code and message of a failed load or show.
package com.kwai.network.sdk.constant;

public class KwaiError {
    /** The stand-in's own codes: bad init settings, no ad for the unit, show without a ready ad. */
    public static final int INIT_PARAMS = 1;
    public static final int NO_FILL = 2;
    public static final int AD_NOT_READY = 3;

    private final int code;
    private final String msg;

    public KwaiError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
