package adconfig;

/**
 * The Kwai wrapper's names for the ad report vocabulary; the server sees the same values as from MAX.
 */
public abstract class AdEvents {
    public static final String REPORT_LOAD = ReportTypes.REQUEST_TYPE;
    public static final String REPORT_SHOW = ReportTypes.SHOW_TYPE;
    public static final String REPORT_CLICK = ReportTypes.CLICK_TYPE;
    public static final String REPORT_REWARD = ReportTypes.REWARD_TYPE;
    public static final String REPORT_DISPLAY_FAILED = ReportTypes.DISPLAY_FAILED_TYPE;
    public static final String REPORT_LOADING = ReportTypes.LOADING_TYPE;
    public static final String EVENT_CODE_ERROR = ReportTypes.FAILED_CODE;
}
