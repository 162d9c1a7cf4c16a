/*
 * Resolves string resources once, when the class is first loaded: the type of each report step
 * (request, show, click, reward, display failed, loading) and two outcome codes. AdEvents points
 * its fields at these, so both ad wrappers send identical values.
 */
package adconfig;

import play.drawingline.puzzlejoy.com.R;
import app.resource.ResourceLoader;

/**
 * Ad report vocabulary: the step of each report and the outcome code of its entries.
 */
public abstract class ReportTypes {
    public static final String REQUEST_TYPE = ResourceLoader.getFormattedString(R.string.report_type_request);
    public static final String SHOW_TYPE = ResourceLoader.getFormattedString(R.string.report_type_show);
    public static final String CLICK_TYPE = ResourceLoader.getFormattedString(R.string.report_type_click);
    public static final String REWARD_TYPE = ResourceLoader.getFormattedString(R.string.report_type_reward);
    public static final String DISPLAY_FAILED_TYPE = ResourceLoader.getFormattedString(R.string.report_type_display_failed);
    public static final String LOADING_TYPE = ResourceLoader.getFormattedString(R.string.report_type_loading);
    /**
     * These are outcome codes, separate from the step types above. AdEvents exposes FAILED_CODE as
     * its error code.
     */
    public static final String SUCCESS_CODE = ResourceLoader.getFormattedString(R.string.report_code_success);
    public static final String FAILED_CODE = ResourceLoader.getFormattedString(R.string.report_code_failed);
}
