/*
 * Robolectric tests of the app's start-up path. A static process flag and the net-error window
 * holder are reset before each test, then the splash activity is built and the main looper runs
 * until the game activity's intent is the next one started. The backend keeps requests from every
 * test, so calls() keeps only those carrying the current install uuid, and events() parses
 * tracking bodies and picks fields by event name. Counts of register, params and login calls show
 * which steps a launch repeated. The error-window test changes backend status codes and restores
 * them in finally, so later tests see a working server.
 */
package com.android.game.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.android.game.manager.AdSdkManager;
import com.android.game.manager.AppConfig;
import com.android.game.manager.TrackManager;
import com.android.game.popupwindow.NetErrorWindow;
import com.appsflyer.AppsFlyerLib;
import com.blankj.utilcode.util.SPStaticUtils;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.config.ApiConstants;
import app.config.ConfigStrings;
import app.resource.ResourceLoader;
import backend.GameServer;
import play.drawingline.puzzlejoy.com.R;
import support.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Process start, foreground/background, splash flow and its error window, game screen. */
public class StartupTest extends AppTest {

    @Before
    public void newProcess() {
        // Both values are static and live across tests. Without this reset, a splash built here
        // would take the shortcut for a process whose flow is already done, or an earlier window
        // would still be held.
        OpenActivityImpl.setProcessDone(false);
        NetErrorWindow.setInstance(null);
    }

    /** This install's calls with the tag (the backend outlives a test, the install uuid does not). */
    public static List<GameServer.Call> calls(String tag) {
        List<GameServer.Call> mine = new ArrayList<>();
        for (GameServer.Call call : server.getCalls(tag)) {
            // The uuid is read when the filter runs, so calls from an earlier install are left
            // out. A call whose params lack the key is also left out, because equals(null) is
            // false.
            if (AppConfig.getInstallUuid().equals(call.params.get(ConfigStrings.keyInstallUuid))) {
                mine.add(call);
            }
        }
        return mine;
    }

    /** The fields of this install's tracking events with the name. */
    public static List<JsonObject> events(String name) {
        List<JsonObject> events = new ArrayList<>();
        for (GameServer.Call call : calls(ConfigStrings.requestTag)) {
            // Each tracking body must be a JSON object whose "z" member holds the event fields.
            // Any other shape throws here and fails the test.
            JsonObject fields = JsonParser.parseString(call.body).getAsJsonObject().getAsJsonObject("z");
            if (name.equals(fields.get("event").getAsString())) {
                events.add(fields);
            }
        }
        return events;
    }

    /** True once the app has started the game screen. */
    public static final BooleanSupplier GAME_OPENED = () -> {
        // getNextStartedActivity removes the intent it returns. A check that sees the game start
        // therefore uses it up, and a later check reads false unless another start happened.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next != null && MainActivityImpl.class.getName().equals(next.getComponent().getClassName());
    };

    /** Launches the splash in a new process and runs it until it opens the game screen. */
    public static void runSplash() {
        // Clearing the flag makes setup() run the full register, params and login path instead of
        // the shortcut.
        OpenActivityImpl.setProcessDone(false);
        Robolectric.buildActivity(OpenActivityImpl.class).setup();
        runUntil(GAME_OPENED);
    }

    /** Conversions reported to the attribution SDK so far (its log outlives a test). */
    private static int conversions() {
        // Counts only entries equal to the conversion event name. Callers compare the value before
        // and after an action, because the SDK's log outlives a test.
        return Collections.frequency(AppsFlyerLib.getInstance().getLoggedEvents(), ResourceLoader.getString(R.string.conversionEvent));
    }

    private static NetErrorWindow errorWindow() {
        // Returns null when no holder is set; otherwise it returns whatever the holder's get()
        // yields, cast to the window.
        return NetErrorWindow.getInstance() == null ? null : (NetErrorWindow) NetErrorWindow.getInstance().get();
    }

    @Test
    public void startSendsLaunchEventAndAppliesDefaultConfig() {
        // The launch event goes out as a request through the looper, so the test waits for it
        // rather than checking at once.
        runUntil(() -> !events(TrackManager.level0Event1).isEmpty());
        assertEquals("one", events(TrackManager.level0Event1).get(0).get("strvalue").getAsString());
        // The same start-time key is later read by the revenue rule in the ad tests.
        assertTrue(SPStaticUtils.getLong(ConfigStrings.KEY_START_TIME, 0L) > 0);
        assertEquals("Google", AppConfig.getAppStore());
    }

    @Test
    public void foregroundAndBackgroundSendOneEventPerTransition() {
        // Two separate screens share one page extra. The check below expects exactly two
        // level0Event5 events after both screens start and then both stop, which is one per
        // transition and not one per activity.
        Intent page = new Intent().putExtra("page", "PrivacyPolicyDrawingLine.html");
        ActivityController<WebViewActivity> first = Robolectric.buildActivity(WebViewActivity.class, page).setup();
        ActivityController<WebViewActivity> second = Robolectric.buildActivity(WebViewActivity.class, page).setup();
        first.pause().stop();
        second.pause().stop();
        runUntil(() -> events(TrackManager.level0Event5).size() >= 2);
        // Running 300 ms more after two events arrive gives a late duplicate time to land, so the
        // exact count would catch a third.
        runFor(300);
        assertEquals(2, events(TrackManager.level0Event5).size());
    }

    @Test
    public void splashRegistersLogsInAndOpensGame() {
        int conversions = conversions();
        // A first launch makes one register, one params and one login call.
        runSplash();
        assertEquals(1, calls(ApiConstants.registerTag).size());
        assertEquals(1, calls(ConfigStrings.cocosParamsKey).size());
        assertEquals(1, calls(ConfigStrings.loginTag).size());
        assertTrue(AppConfig.getChannelCode().startsWith("ch"));
        // no price rule came back: the install qualifies at once
        assertEquals(conversions + 1, conversions());
    }

    @Test
    public void laterLaunchesSkipWhatIsDone() {
        // a new process after an earlier registration: no register, params and login again
        AppConfig.setChannel("ch-earlier");
        runSplash();
        assertEquals(0, calls(ApiConstants.registerTag).size());
        assertEquals(1, calls(ConfigStrings.loginTag).size());
        // the same process once the flow is done: straight to the game, no requests
        ActivityController<OpenActivityImpl> again = Robolectric.buildActivity(OpenActivityImpl.class).setup();
        assertTrue(GAME_OPENED.getAsBoolean());
        assertTrue(again.get().isFinishing());
        // The extra 500 ms shows nothing was queued, and the params and login counts stay at one
        // each from the first launch.
        runFor(500);
        assertEquals(1, calls(ConfigStrings.cocosParamsKey).size());
        assertEquals(1, calls(ConfigStrings.loginTag).size());
    }

    @Test
    public void lateAdIdAnswerLeavesOneRegistration() {
        // the ad-id lookup is held until the 3 s fallback has registered and opened the game
        synchronized (AdvertisingIdClient.class) {
            // The 3000 ms idle lets the fallback register and open the game while the monitor is
            // still held. The ad-id answer can only arrive after the block ends.
            Robolectric.buildActivity(OpenActivityImpl.class).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
            runUntil(GAME_OPENED);
        }
        // Waiting until the Google ad id is stored proves the held lookup did finish.
        runUntil(() -> !SPStaticUtils.getString(ConfigStrings.googleAdIdKey).isEmpty());
        runFor(500);
        // The late answer must not cause a second register. GAME_OPENED reads false because the
        // earlier check used up the only start intent.
        assertEquals(1, calls(ApiConstants.registerTag).size());
        assertFalse(GAME_OPENED.getAsBoolean());
    }

    /** Waits for a new net-error window while the game stays closed, mends the server, taps retry. */
    private static void retryAfterError(Runnable mend) {
        // Remembers the current window, so the wait below needs a newly created one and not the
        // window from the previous failure.
        NetErrorWindow earlier = errorWindow();
        runUntil(() -> errorWindow() != null && errorWindow() != earlier && errorWindow().isShowing());
        // Running 300 ms more shows the failure really stops the flow and the game stays closed.
        runFor(300);
        assertFalse(GAME_OPENED.getAsBoolean());
        mend.run();
        // Clicking the message view is the retry. It reruns the splash flow against the mended
        // server.
        errorWindow().messageView.performClick();
    }

    @Test
    public void failedRegisterOrParamsShowNetErrorWindowAndItsRetryRunsTheFlowAgain() {
        // Register fails with HTTP 500 and params answers resCode 1. Register is mended first, so
        // the second error comes from params. That gives two register calls, two params calls and
        // a single login.
        server.setHttpStatus(ApiConstants.registerTag, 500);
        server.setResCode(ConfigStrings.cocosParamsKey, 1);
        try {
            Robolectric.buildActivity(OpenActivityImpl.class).setup();
            retryAfterError(() -> server.setHttpStatus(ApiConstants.registerTag, 200));
            retryAfterError(() -> server.setResCode(ConfigStrings.cocosParamsKey, 0));
            runUntil(GAME_OPENED);
        } finally {
            // Both settings are restored even when an assertion fails, because the server is
            // shared with later tests.
            server.setHttpStatus(ApiConstants.registerTag, 200);
            server.setResCode(ConfigStrings.cocosParamsKey, 0);
        }
        assertEquals(2, calls(ApiConstants.registerTag).size());
        assertEquals(2, calls(ConfigStrings.cocosParamsKey).size());
        assertEquals(1, calls(ConfigStrings.loginTag).size());
        // Once the flow succeeds, the window holder is cleared.
        assertNull(errorWindow());
    }

    @Test
    public void gameScreenHostsEngineAndForwardsLifecycle() {
        // SDKWrapper records each forwarded call by name. Clearing it first leaves only this
        // activity's calls.
        SDKWrapper.getInstance().clearCalls();
        ActivityController<MainActivityImpl> game = Robolectric.buildActivity(MainActivityImpl.class).setup();
        ViewGroup content = game.get().findViewById(android.R.id.content);
        // The engine's GL surface view must be the first child of the content root.
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        runUntil(() -> !events(TrackManager.level4Event9).isEmpty());
        game.get().onBackPressed();
        // These post ad messages just before destroy, so the checks below show that destroy
        // removed them from the manager's handler.
        AdSdkManager.getInstance().sendDefaultAdMessage();
        AdSdkManager.getInstance().onPrimaryAdChanged();
        game.pause().stop().destroy();
        assertEquals(Arrays.asList("setGLSurfaceView", "init", "onStart", "onResume", "onBackPressed",
                "onPause", "onStop", "onDestroy"), SDKWrapper.getInstance().getCalls());
        // queued ad loads are dropped with the game
        assertFalse(AdSdkManager.getInstance().handler.hasMessages(257));
        assertFalse(AdSdkManager.getInstance().handler.hasMessages(259));
    }
}
