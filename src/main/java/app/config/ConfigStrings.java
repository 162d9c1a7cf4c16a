/*
 * Holds string keys and labels used elsewhere in the app, each read from a string resource through
 * ResourceLoader.getFormattedString rather than written in code. All fields are static and are set
 * once, in declaration order, when the class is first initialized, so the first access to any one
 * field runs every lookup below. Several names are aliases that reuse an earlier field's value
 * instead of reading a resource of their own. The class is abstract and has only static members,
 * so it is not meant to be instantiated.
 */
package app.config;

import play.drawingline.puzzlejoy.com.R;
import app.resource.ResourceLoader;

public abstract class ConfigStrings {
    /**
     * Resources config_strings_key_1 through config_strings_key_80 each feed exactly one field
     * below; removing or renaming one of those resources breaks compilation of the matching line,
     * since R.string must contain every ID used.
     */
    public static final String FIRST_LAUNCH_KEY = ResourceLoader.getFormattedString(R.string.config_strings_key_1);
    /**
     * Reads resource 2, while installUuidKey and keyInstallUuid read resources 46 and 50; the
     * three keys are equal only if those resources hold the same text.
     */
    public static final String INSTALL_UUID_KEY = ResourceLoader.getFormattedString(R.string.config_strings_key_2);
    public static final String SCREEN_SIZE_KEY = ResourceLoader.getFormattedString(R.string.config_strings_key_3);
    public static final String OS_VERSION_KEY = ResourceLoader.getFormattedString(R.string.config_strings_key_4);
    /**
     * Unlike its neighbours this field is not final, so any code can reassign it after
     * initialization, and every later reader then sees that value instead of the resource text.
     */
    public static String KEY_5 = ResourceLoader.getFormattedString(R.string.config_strings_key_5);
    /**
     * DEVICE_IDENTIFIER_KEY and KEY_DEVICE_ID (resource 38) are separate lookups; code that writes
     * under one and reads under the other depends on the two resources matching.
     */
    public static final String DEVICE_IDENTIFIER_KEY = ResourceLoader.getFormattedString(R.string.config_strings_key_6);
    public static final String TOTAL_MEMORY_KEY = ResourceLoader.getFormattedString(R.string.config_strings_key_7);
    public static final String FREE_STORAGE_KEY = ResourceLoader.getFormattedString(R.string.config_strings_key_8);
    public static final String UPTIME_KEY = ResourceLoader.getFormattedString(R.string.config_strings_key_9);
    public static final String CPU_ABI_KEY = ResourceLoader.getFormattedString(R.string.config_strings_key_10);
    public static final String ORIENTATION_KEY = ResourceLoader.getFormattedString(R.string.config_strings_key_11);
    public static final String NETWORK_TYPE_KEY = ResourceLoader.getFormattedString(R.string.config_strings_key_12);
    /**
     * Alias: networkType holds the same reference as NETWORK_TYPE_KEY, so == holds between them
     * and editing resource 12 changes both. Java rejects a forward reference in a static
     * initializer, so an alias must stay below its source field.
     */
    public static final String networkType = NETWORK_TYPE_KEY;
    public static final String ROOTED_KEY = ResourceLoader.getFormattedString(R.string.config_strings_key_13);
    public static final String EMULATOR_KEY = ResourceLoader.getFormattedString(R.string.config_strings_key_14);
    public static final String CPU_MODEL_KEY = ResourceLoader.getFormattedString(R.string.config_strings_key_15);
    public static final String APP_VERSION_CODE_KEY = ResourceLoader.getFormattedString(R.string.config_strings_key_16);
    public static final String KERNEL_VERSION_KEY = ResourceLoader.getFormattedString(R.string.config_strings_key_17);
    public static final String LANGUAGE2_KEY = ResourceLoader.getFormattedString(R.string.config_strings_key_18);
    public static final String OPERATOR_KEY = ResourceLoader.getFormattedString(R.string.config_strings_key_19);
    public static final String BATTERY_HEALTH_KEY = ResourceLoader.getFormattedString(R.string.config_strings_key_20);
    public static final String LANDSCAPE_KEY = ResourceLoader.getFormattedString(R.string.config_strings_key_21);
    public static final String COUNTRY_KEY = ResourceLoader.getFormattedString(R.string.config_strings_key_22);
    /**
     * Resource 23 backs REFERRER_KEY, while referrerKey further down reads resource 54, so the two
     * names need not give the same string.
     */
    public static final String REFERRER_KEY = ResourceLoader.getFormattedString(R.string.config_strings_key_23);
    public static final String CONFIG_VERSION_KEY = ResourceLoader.getFormattedString(R.string.config_strings_key_24);
    /**
     * configKey is the same reference as CONFIG_VERSION_KEY and has no resource of its own.
     */
    public static final String configKey = CONFIG_VERSION_KEY;
    public static final String RATING_PROMPTED_KEY = ResourceLoader.getFormattedString(R.string.config_strings_key_25);
    public static final String UTM_SOURCE_KEY = ResourceLoader.getFormattedString(R.string.config_strings_key_26);
    public static final String TRACKING_ENABLED_KEY = ResourceLoader.getFormattedString(R.string.config_strings_key_27);
    public static final String USAGE_COUNT_KEY = ResourceLoader.getFormattedString(R.string.config_strings_key_28);
    public static final String DEFAULT_LOCALE = ResourceLoader.getFormattedString(R.string.config_strings_key_29);
    public static final String googleAdIdKey = ResourceLoader.getFormattedString(R.string.config_strings_key_30);
    public static final String adCpmMinKey = ResourceLoader.getFormattedString(R.string.config_strings_key_31);
    /**
     * KEY_RULE_ECPM and adCpmMinKey share the value from resource 31; in the same way,
     * KEY_RULE_IPU and mmIpuKey on the next lines share resource 32.
     */
    public static final String KEY_RULE_ECPM = adCpmMinKey;
    public static final String mmIpuKey = ResourceLoader.getFormattedString(R.string.config_strings_key_32);
    public static final String KEY_RULE_IPU = mmIpuKey;
    public static final String loginTag = ResourceLoader.getFormattedString(R.string.config_strings_key_33);
    public static final String INIT_FLAG_KEY = ResourceLoader.getFormattedString(R.string.config_strings_key_34);
    public static final String INIT_EVENT = ResourceLoader.getFormattedString(R.string.config_strings_key_35);
    public static final String ATTRIBUTION_SOURCE = ResourceLoader.getFormattedString(R.string.config_strings_key_36);
    public static final String ATTRIBUTION_SUCCESS_EVENT = ResourceLoader.getFormattedString(R.string.config_strings_key_37);
    public static final String KEY_DEVICE_ID = ResourceLoader.getFormattedString(R.string.config_strings_key_38);
    public static final String KEY_ECPM_CHECK_DONE = ResourceLoader.getFormattedString(R.string.config_strings_key_39);
    public static final String KEY_START_TIME = ResourceLoader.getFormattedString(R.string.config_strings_key_40);
    public static final String KEY_IMPRESSION_COUNT = ResourceLoader.getFormattedString(R.string.config_strings_key_41);
    public static final String EVENT_ECPM_CHECK = ResourceLoader.getFormattedString(R.string.config_strings_key_42);
    public static final String APP_KEY = ResourceLoader.getFormattedString(R.string.config_strings_key_43);
    public static final String APP_ID = ResourceLoader.getFormattedString(R.string.config_strings_key_44);
    public static final String APP_NAME = ResourceLoader.getFormattedString(R.string.config_strings_key_45);
    public static final String installUuidKey = ResourceLoader.getFormattedString(R.string.config_strings_key_46);
    public static final String channelKey = ResourceLoader.getFormattedString(R.string.config_strings_key_47);
    /**
     * Reads resource 48 and is independent of ResourceKeys.ACCOUNT_TOKEN_KEY, which reads a
     * resource of its own; the two match only if their texts match.
     */
    public static final String accountTokenKey = ResourceLoader.getFormattedString(R.string.config_strings_key_48);
    public static final String requestTag = ResourceLoader.getFormattedString(R.string.config_strings_key_49);
    public static final String keyInstallUuid = ResourceLoader.getFormattedString(R.string.config_strings_key_50);
    public static final String keyCountryCode = ResourceLoader.getFormattedString(R.string.config_strings_key_51);
    public static final String cocosParamsKey = ResourceLoader.getFormattedString(R.string.config_strings_key_52);
    public static final String rewardReportKey = ResourceLoader.getFormattedString(R.string.config_strings_key_53);
    public static final String referrerKey = ResourceLoader.getFormattedString(R.string.config_strings_key_54);
    public static final String baseInfoCacheKey = ResourceLoader.getFormattedString(R.string.config_strings_key_55);
    public static final String baseInfoKey = ResourceLoader.getFormattedString(R.string.config_strings_key_56);
    /**
     * defaultKey reuses baseInfoKey (resource 56), which is a different lookup from
     * baseInfoCacheKey (resource 55) on the line above it.
     */
    public static final String defaultKey = baseInfoKey;
    public static final String topOnKeyA = ResourceLoader.getFormattedString(R.string.config_strings_key_57);
    /**
     * fallbackKey is the same reference as topOnKeyA, from resource 57.
     */
    public static final String fallbackKey = topOnKeyA;
    public static final String secondaryKey = ResourceLoader.getFormattedString(R.string.config_strings_key_58);
    /**
     * secondaryKey (resource 58) has two more names, kwaiKeyB and REWARD_AD_TYPE, so a comparison
     * against any one of the three matches the others.
     */
    public static final String kwaiKeyB = secondaryKey;
    public static final String REWARD_AD_TYPE = secondaryKey;
    public static final String topOnKeyB = ResourceLoader.getFormattedString(R.string.config_strings_key_59);
    /**
     * topOnKeyB (resource 59) also backs kwaiKeyA and INTERSTITIAL_AD_TYPE. The reward and
     * interstitial type strings therefore stay distinct only as long as resources 58 and 59 hold
     * different text.
     */
    public static final String kwaiKeyA = topOnKeyB;
    public static final String INTERSTITIAL_AD_TYPE = topOnKeyB;
    public static final String TAG_ERROR = ResourceLoader.getFormattedString(R.string.config_strings_key_60);
    public static final String TAG_WARNING = ResourceLoader.getFormattedString(R.string.config_strings_key_61);
    /**
     * KEY_62 through KEY_80 carry only their resource number in their names; what each one means
     * comes from its resource text and from the code that reads it.
     */
    public static final String KEY_62 = ResourceLoader.getFormattedString(R.string.config_strings_key_62);
    public static final String KEY_63 = ResourceLoader.getFormattedString(R.string.config_strings_key_63);
    public static final String KEY_64 = ResourceLoader.getFormattedString(R.string.config_strings_key_64);
    public static final String KEY_65 = ResourceLoader.getFormattedString(R.string.config_strings_key_65);
    public static final String KEY_66 = ResourceLoader.getFormattedString(R.string.config_strings_key_66);
    public static final String KEY_67 = ResourceLoader.getFormattedString(R.string.config_strings_key_67);
    public static final String KEY_68 = ResourceLoader.getFormattedString(R.string.config_strings_key_68);
    public static final String KEY_69 = ResourceLoader.getFormattedString(R.string.config_strings_key_69);
    public static final String KEY_70 = ResourceLoader.getFormattedString(R.string.config_strings_key_70);
    public static final String KEY_71 = ResourceLoader.getFormattedString(R.string.config_strings_key_71);
    public static final String KEY_72 = ResourceLoader.getFormattedString(R.string.config_strings_key_72);
    public static final String KEY_73 = ResourceLoader.getFormattedString(R.string.config_strings_key_73);
    public static final String KEY_74 = ResourceLoader.getFormattedString(R.string.config_strings_key_74);
    public static final String KEY_75 = ResourceLoader.getFormattedString(R.string.config_strings_key_75);
    public static final String KEY_76 = ResourceLoader.getFormattedString(R.string.config_strings_key_76);
    public static final String KEY_77 = ResourceLoader.getFormattedString(R.string.config_strings_key_77);
    public static final String KEY_78 = ResourceLoader.getFormattedString(R.string.config_strings_key_78);
    public static final String KEY_79 = ResourceLoader.getFormattedString(R.string.config_strings_key_79);
    public static final String KEY_80 = ResourceLoader.getFormattedString(R.string.config_strings_key_80);
}
