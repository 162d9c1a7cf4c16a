/*
 * Checks that the install's attribution data reaches the server in a single call and that a
 * base-info request follows it. The class-level setup puts conversion data on AppsFlyerLib before
 * the tests and clears it afterwards, so the attribution report is expected without the test
 * calling anything itself.
 */
package com.android.game.manager;

import com.appsflyer.AppsFlyerLib;
import com.blankj.utilcode.util.SPStaticUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.config.ApiConstants;
import app.config.ConfigStrings;
import support.AppTest;

import static org.junit.Assert.assertEquals;

/** the install's attribution goes to the server once, then the ad config is asked for. */
public class AttributionNetTest extends AppTest {

    @BeforeClass
    public static void attribution() {
        // Conversion data must be in place before the test starts waiting, because nothing in the
        // test triggers the first report.
        AppsFlyerLib.setConversionData(Collections.singletonMap("media_source", "n6"));
    }

    @AfterClass
    public static void noAttribution() {
        // Null clears the data so that later test classes see no attribution.
        AppsFlyerLib.setConversionData(null);
    }

    @Test
    public void conversionIsSentOnceThenBaseInfoAsked() {
        // The wait covers both the stored flag and a recorded base-info call, so the report has
        // finished before the calls are counted.
        runUntil(() -> SPStaticUtils.getBoolean("AdjustAttribution", false)
                && !server.getCalls(ApiConstants.requestTypeBaseInfo).isEmpty());
        assertEquals(1, server.getCalls(ConfigStrings.ATTRIBUTION_SOURCE).size());
        assertEquals("n6", TrackManagerTest.body(server.getCalls(ConfigStrings.ATTRIBUTION_SOURCE).get(0))
                .getAsJsonObject("cd").get("media_source").getAsString());
        // the SDK reports the conversion again: nothing more is sent
        AppsFlyerLib.getInstance().start(RuntimeEnvironment.getApplication());
        // This pause gives any duplicate report from the restarted SDK time to reach the server
        // before the count is checked again.
        runFor(300);
        assertEquals(1, server.getCalls(ConfigStrings.ATTRIBUTION_SOURCE).size());
    }
}
