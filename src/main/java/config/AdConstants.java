/*
 * Ad-related server strings, read from string resources when the class loads: the launch status
 * request tag, two ad source values and the retry load event name.
 */
package config;

import play.drawingline.puzzlejoy.com.R;

import static app.resource.ResourceLoader.getFormattedString;

public abstract class AdConstants {
    /** Tag of the launch status request. */
    public static final String serverUrl = getFormattedString(R.string.net_status_tag);
    public static final String adSourceMax = getFormattedString(R.string.net_ad_source_max);
    public static final String adSourceModel = getFormattedString(R.string.net_ad_source_model);
    public static final String RETRY_LOAD_EVENT = getFormattedString(R.string.net_retry_load_event);
}
