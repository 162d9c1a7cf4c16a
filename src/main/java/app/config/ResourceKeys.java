package app.config;

import play.drawingline.puzzlejoy.com.R;
import app.resource.ResourceLoader;

/**
 * Keys loaded from string resources when the class initializes, in declaration order. A failing
 * lookup makes the whole class fail to initialize, so all twenty keys become unavailable together.
 */
public abstract class ResourceKeys {
    /**
     * Values come from a method call, so they are not compile-time constants. Callers read them at
     * run time and cannot use them as switch labels.
     */
    public static final String KEY_1 = ResourceLoader.getFormattedString(R.string.resource_keys_key_1);
    public static final String KEY_2 = ResourceLoader.getFormattedString(R.string.resource_keys_key_2);
    public static final String KEY_3 = ResourceLoader.getFormattedString(R.string.resource_keys_key_3);
    public static final String KEY_4 = ResourceLoader.getFormattedString(R.string.resource_keys_key_4);
    public static final String KEY_5 = ResourceLoader.getFormattedString(R.string.resource_keys_key_5);
    public static final String KEY_6 = ResourceLoader.getFormattedString(R.string.resource_keys_key_6);
    public static final String KEY_7 = ResourceLoader.getFormattedString(R.string.resource_keys_key_7);
    public static final String KEY_8 = ResourceLoader.getFormattedString(R.string.resource_keys_key_8);
    public static final String KEY_9 = ResourceLoader.getFormattedString(R.string.resource_keys_key_9);
    public static final String KEY_10 = ResourceLoader.getFormattedString(R.string.resource_keys_key_10);
    public static final String KEY_11 = ResourceLoader.getFormattedString(R.string.resource_keys_key_11);
    public static final String KEY_12 = ResourceLoader.getFormattedString(R.string.resource_keys_key_12);
    public static final String KEY_13 = ResourceLoader.getFormattedString(R.string.resource_keys_key_13);
    public static final String KEY_14 = ResourceLoader.getFormattedString(R.string.resource_keys_key_14);
    public static final String KEY_15 = ResourceLoader.getFormattedString(R.string.resource_keys_key_15);
    public static final String KEY_16 = ResourceLoader.getFormattedString(R.string.resource_keys_key_16);
    public static final String KEY_17 = ResourceLoader.getFormattedString(R.string.resource_keys_key_17);
    public static final String KEY_18 = ResourceLoader.getFormattedString(R.string.resource_keys_key_18);
    public static final String KEY_19 = ResourceLoader.getFormattedString(R.string.resource_keys_key_19);
    public static final String KEY_20 = ResourceLoader.getFormattedString(R.string.resource_keys_key_20);
}
