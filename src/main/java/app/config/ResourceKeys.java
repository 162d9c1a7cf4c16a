/*
 * Groups a second set of string keys, each read once from a resource_keys string resource through
 * ResourceLoader.getFormattedString when the class is first initialized. All fields are static and
 * final, so their values stay fixed after that first lookup, and the abstract class has only
 * static members.
 */
package app.config;

import play.drawingline.puzzlejoy.com.R;
import app.resource.ResourceLoader;

public abstract class ResourceKeys {
    /**
     * Separate from ConfigStrings.accountTokenKey, which reads a different resource, so the two
     * keys are equal only if their resources hold the same text.
     */
    public static final String ACCOUNT_TOKEN_KEY = ResourceLoader.getFormattedString(R.string.resource_keys_key_1);
    public static final String ADS_ENABLED_KEY = ResourceLoader.getFormattedString(R.string.resource_keys_key_2);
    public static final String BALANCE_KEY = ResourceLoader.getFormattedString(R.string.resource_keys_key_3);
    public static final String APP_VERSION_NAME_KEY = ResourceLoader.getFormattedString(R.string.resource_keys_key_4);
    public static final String BUILD_NUMBER_KEY = ResourceLoader.getFormattedString(R.string.resource_keys_key_5);
    public static final String CHANNEL_CODE_KEY = ResourceLoader.getFormattedString(R.string.resource_keys_key_6);
    /**
     * CHANNEL_KEY does no lookup of its own but holds the same reference as CHANNEL_CODE_KEY, so
     * == holds between them; no field in this class reads resource_keys_key_7.
     */
    public static final String CHANNEL_KEY = CHANNEL_CODE_KEY;
    public static final String CLIENT_UUID_KEY = ResourceLoader.getFormattedString(R.string.resource_keys_key_8);
    public static final String COUNTRY_CODE_KEY = ResourceLoader.getFormattedString(R.string.resource_keys_key_9);
    public static final String CURRENCY_SYMBOL_KEY = ResourceLoader.getFormattedString(R.string.resource_keys_key_10);
    public static final String DAY_COUNT_KEY = ResourceLoader.getFormattedString(R.string.resource_keys_key_11);
    public static final String DEVICE_ID_KEY = ResourceLoader.getFormattedString(R.string.resource_keys_key_12);
    public static final String INSTALL_DATE_KEY = ResourceLoader.getFormattedString(R.string.resource_keys_key_13);
    public static final String INSTALL_TIME_KEY = ResourceLoader.getFormattedString(R.string.resource_keys_key_14);
    public static final String LANGUAGE_KEY = ResourceLoader.getFormattedString(R.string.resource_keys_key_15);
    public static final String LAUNCH_COUNT_KEY = ResourceLoader.getFormattedString(R.string.resource_keys_key_16);
    public static final String NOTIFICATION_ENABLED_KEY = ResourceLoader.getFormattedString(R.string.resource_keys_key_17);
    public static final String OPEN_COUNT_KEY = ResourceLoader.getFormattedString(R.string.resource_keys_key_18);
    public static final String SESSION_COUNT_KEY = ResourceLoader.getFormattedString(R.string.resource_keys_key_19);
    public static final String SESSION_ID_KEY = ResourceLoader.getFormattedString(R.string.resource_keys_key_20);
}
