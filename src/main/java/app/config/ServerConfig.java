/*
 * Supplies a fixed server base URL, a set of string keys read from resources, and two mutable int
 * fields. The strings are resolved through ResourceLoader.getFormattedString when the class is
 * first initialized. Calling the static getServerUrl also triggers that initialization, so even
 * that call runs every lookup below.
 */
package app.config;

import play.drawingline.puzzlejoy.com.R;
import app.resource.ResourceLoader;

public abstract class ServerConfig {
    /**
     * Returns the server URL.
     */
    public static String getServerUrl() {
        // The value is a literal in code rather than a resource, so changing it takes a code edit,
        // and this method does no lookup of its own.
        return "https://backend.example";
    }

    public static final String KEY_1 = ResourceLoader.getFormattedString(R.string.server_config_key_1);
    public static final String KEY_2 = ResourceLoader.getFormattedString(R.string.server_config_key_2);
    public static final String KEY_3 = ResourceLoader.getFormattedString(R.string.server_config_key_3);
    public static final String KEY_4 = ResourceLoader.getFormattedString(R.string.server_config_key_4);
    public static final String KEY_5 = ResourceLoader.getFormattedString(R.string.server_config_key_5);
    public static final String KEY_6 = ResourceLoader.getFormattedString(R.string.server_config_key_6);
    public static final String KEY_7 = ResourceLoader.getFormattedString(R.string.server_config_key_7);
    public static final String KEY_8 = ResourceLoader.getFormattedString(R.string.server_config_key_8);
    public static final String KEY_9 = ResourceLoader.getFormattedString(R.string.server_config_key_9);
    public static final String KEY_10 = ResourceLoader.getFormattedString(R.string.server_config_key_10);
    /**
     * KEY_11 and KEY_12 are plain ints that start at 0 and 1 and are not final, so any code may
     * reassign them; this class never reads the resources numbered 11 and 12.
     */
    public static int KEY_11 = 0;
    public static int KEY_12 = 1;
    public static final String KEY_13 = ResourceLoader.getFormattedString(R.string.server_config_key_13);
    public static final String KEY_14 = ResourceLoader.getFormattedString(R.string.server_config_key_14);
    public static final String KEY_15 = ResourceLoader.getFormattedString(R.string.server_config_key_15);
    public static final String KEY_16 = ResourceLoader.getFormattedString(R.string.server_config_key_16);
    public static final String KEY_17 = ResourceLoader.getFormattedString(R.string.server_config_key_17);
}
