package com.android.game.manager;

import com.blankj.utilcode.util.SPStaticUtils;

import org.junit.Test;

import app.config.ConfigStrings;
import support.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

/** Stored settings and the key names they are kept under. */
public class AppConfigTest extends AppTest {

    @Test
    public void settingsAreReadBackUnderTheNamesOthersWroteThem() {
        // login stores the config version, the next login sends it
        SPStaticUtils.put(ConfigStrings.configKey, 7);
        assertEquals(7, AppConfig.getConfigVersion());
        // registration stores the price rule, the eCPM rule reads it
        SPStaticUtils.put(ConfigStrings.adCpmMinKey, 1.5f);
        SPStaticUtils.put(ConfigStrings.mmIpuKey, 3f);
        assertEquals(1.5f, SPStaticUtils.getFloat(ConfigStrings.KEY_RULE_ECPM, 0f), 0);
        assertEquals(3f, SPStaticUtils.getFloat(ConfigStrings.KEY_RULE_IPU, 0f), 0);
        // the referrer report blanks its own key, not the AppLovin key
        assertNotEquals(ConfigStrings.referrerKey, ConfigStrings.REFERRER_KEY);
        // registration's channel code is the one events carry; an empty code keeps it
        AppConfig.setChannel("ch-1");
        AppConfig.setChannel("");
        assertEquals("ch-1", AppConfig.getChannelCode());
        assertEquals("ch-1", AppConfig.getChannel());
        // ids are made once; a new client id leaves the install id alone
        String install = AppConfig.getInstallUuid();
        String client = AppConfig.getClientUuid();
        AppConfig.regenerateInstallUuid();
        assertEquals(install, AppConfig.getInstallUuid());
        assertNotEquals(client, AppConfig.getClientUuid());
        // the start consumed the first launch
        assertFalse(AppConfig.isFirstLaunch());
    }

    @Test
    public void storedCountryGivesCodeAndCurrencySign() {
        AppConfig.setLanguage("JP");
        assertEquals("jp", AppConfig.getCountryCodeLower());
        assertEquals("¥", AppConfig.getAppLabel());
        AppConfig.setLanguage("id");
        assertEquals("Rp", AppConfig.getAppLabel());
        AppConfig.setLanguage("xx");
        assertEquals("$", AppConfig.getAppLabel());
    }
}
