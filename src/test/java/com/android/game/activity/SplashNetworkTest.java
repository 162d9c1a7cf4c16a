/*
 * Drives the splash activity against the inherited server and checks what each of its answers
 * leaves in preferences, config and the game bridge. Each test sets the server's answer, runs
 * splash() until the game screen is started, then reads back what was stored. @Before resets
 * channel, Facebook ids, price rule, login config and the recorded calls; @After clears the
 * splash-done flag.
 */
package com.android.game.activity;

import com.android.game.manager.AppConfig;
import com.android.game.manager.CocosNetManager;
import com.android.game.manager.GamePrefs;
import com.android.game.manager.TrackManager;
import com.android.game.manager.TrackManagerTest;
import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import app.config.ConfigStrings;
import config.AdConstants;
import play.drawingline.puzzlejoy.com.cocos.SnckClass;
import support.AppTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The splash's server calls: what each answer leaves behind. */
public class SplashNetworkTest extends AppTest {

    @Before
    public void freshServerState() {
        server.setChannelCode(null);
        server.setFacebook(null, null);
        server.setPriceRule(null, null);
        server.setLoginConfig(true, null);
        server.clearCalls();
    }

    @After
    public void leaveSplashUndone() {
        OpenActivityImpl.setProcessDone(false);
    }

    /** Runs the splash until it opens the game screen. */
    private static void splash() {
        OpenActivityImpl.setProcessDone(false);
        Robolectric.buildActivity(OpenActivityImpl.class).setup();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Waits until the splash starts some activity, then requires it to be MainActivityImpl;
        // getNextStartedActivity also removes it from the queue.
        runUntil(() -> app.peekNextStartedActivity() != null);
        assertEquals(MainActivityImpl.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerStoresChannelFacebookIdsAndPriceRule() {
        server.setChannelCode("chN1");
        server.setFacebook("fbN1", "tkN1");
        server.setPriceRule("1.5", "2");
        splash();
        assertEquals("chN1", AppConfig.getChannelCode());
        assertEquals("fbN1", GamePrefs.getFacebookAppId());
        assertEquals("tkN1", GamePrefs.getFacebookClientToken());
        // The price rule strings "1.5" and "2" are stored as floats under two keys; a delta of 0
        // demands exact values, which both are.
        assertEquals(1.5f, SPStaticUtils.getFloat(ConfigStrings.adCpmMinKey, 0f), 0f);
        assertEquals(2f, SPStaticUtils.getFloat(ConfigStrings.mmIpuKey, 0f), 0f);
    }

    /** The game params, and the game reading them. */
    @Test
    public void gameParamsReachTheGame() {
        server.setCocosParams("{\"n2\":[1,2]}");
        // Cleared so the value read back can only come from this run's splash.
        CocosNetManager.cocosData = null;
        splash();
        // The server's params come back wrapped under "data" when the game sends cmd_cocos_data.
        assertEquals("{\"data\":{\"n2\":[1,2]}}", SnckClass.nck("{\"method\":\"cmd_cocos_data\"}"));
    }

    /** Login, and the game asking for the privacy flag. */
    @Test
    public void loginStoresPrivacyFlagAndConfigVersion() {
        server.setLoginConfig(true, 7);
        // Asked before the splash the flag is "false"; the same query after the splash must give
        // "true".
        assertEquals("false", SnckClass.nck("{\"method\":\"cmd_privacy_accepted\"}"));
        splash();
        assertEquals("true", SnckClass.nck("{\"method\":\"cmd_privacy_accepted\"}"));
        assertEquals(7, AppConfig.getConfigVersion());
    }

    @Test
    public void launchStatusIsSentAndPopupCountersReported() {
        GamePrefs.setInternetPopupShowCount(2);
        GamePrefs.setInternetPopupClickCount(1);
        splash();
        // The status upload and both counter events are waited for here, after the game screen has
        // opened, until all three have been recorded.
        runUntil(() -> !server.getCalls(AdConstants.serverUrl).isEmpty()
                && TrackManagerTest.uploaded("Internet_Popup_Show", "Two=2") != null
                && TrackManagerTest.uploaded("Internet_Popup_Click", "Two=1") != null);
        // The first call to the ad server URL carries the status under "z", and its event must be
        // level4Event7.
        JsonObject status = TrackManagerTest.body(server.getCalls(AdConstants.serverUrl).get(0)).getAsJsonObject("z");
        assertEquals(TrackManager.level4Event7, status.get("event").getAsString());
        // The show counter must be back at 0 once it has been reported.
        assertEquals(0, GamePrefs.getInternetPopupShowCount());
    }

    @Test
    public void facebookStartsWithRegisteredIdsWhenNoPriceRule() {
        server.setFacebook("fbN11", "tkN11");
        splash();
        // No price rule is set here; the test passes once the SDK init event reports success.
        runUntil(() -> TrackManagerTest.uploaded("facebook_sdk_init", "Two=success") != null);
    }
}
