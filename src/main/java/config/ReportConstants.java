/*
 * Tag of the ad report request and the key for show reports, both read from string resources when
 * the class loads.
 */
package config;

import play.drawingline.puzzlejoy.com.R;

import static app.resource.ResourceLoader.getFormattedString;

public abstract class ReportConstants {
    public static final String reportRequestTag = getFormattedString(R.string.net_report_request_tag);
    public static final String showReportKey = getFormattedString(R.string.net_show_report_key);
}
