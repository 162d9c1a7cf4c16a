package adconfig;

import play.drawingline.puzzlejoy.com.R;
import app.config.ConfigStrings;
import app.resource.ResourceLoader;

/**
 * MAX wrapper constants: its log event names and the keys that pick the ad format.
 */
public abstract class AdConstants {
    public static final String ERROR_EVENT = ResourceLoader.getFormattedString(R.string.ad_error_event);
    public static final String INFO_EVENT = ResourceLoader.getFormattedString(R.string.ad_info_event);
    public static final String REWARDED_CODE = ConfigStrings.baseInfoKey;
    public static final String INTERSTITIAL_CODE = ConfigStrings.topOnKeyA;
}
