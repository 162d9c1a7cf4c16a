package app.config;

import play.drawingline.puzzlejoy.com.R;

import static app.resource.ResourceLoader.getFormattedString;

/**
 * Request tags and wire values of the game's server.
 */
public abstract class ApiConstants {
    public static final String registerTag = getFormattedString(R.string.net_api_register_tag);
    public static final String requestTypeBaseInfo = getFormattedString(R.string.net_api_base_info_type);
    public static final String adSourceType = getFormattedString(R.string.net_api_ad_source_type);
    /** Platform type of AppLovin MAX in the base info. */
    public static final String platformTypeA = getFormattedString(R.string.net_api_platform_a);
    /** Platform type of Kwai in the base info. */
    public static final String platformTypeB = getFormattedString(R.string.net_api_platform_b);
    public static final String referrerTag = getFormattedString(R.string.net_api_referrer_tag);
    /** Common param that carries the game script's path on a pass-through call. */
    public static final String pathKey = getFormattedString(R.string.net_api_path_key);
}
