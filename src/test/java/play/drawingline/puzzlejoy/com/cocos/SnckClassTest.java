/*
 * Sends the game's commands through SnckClass.nck as JSON strings and checks their effects: pages
 * opened in WebViewActivity, country and language answers, events reaching the server, network
 * state, vibration, and the default reply "drawingline" for commands with no answer of their own
 * and for bad input. The nck helper builds the command object from positional values, and scripts
 * and nextStarted read what the bridge evaluated and which activity was started.
 */
package play.drawingline.puzzlejoy.com.cocos;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.android.game.activity.StartupTest;
import com.android.game.activity.WebViewActivity;
import com.google.gson.JsonObject;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import support.AppTest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The game script's commands through SnckClass.nck (but the two ad commands, which AdSdkManagerTest
 * runs) and its answers to bad input.
 */
public class SnckClassTest extends AppTest {

    @Before
    public void noScripts() {
        // Clearing keeps each test from seeing scripts evaluated by earlier ones.
        Cocos2dxJavascriptJavaBridge.clearEvaluatedScripts();
    }

    /** Sends a command as the game does: method, then data, path, callback. */
    private static String nck(String... values) {
        // Keys are assigned by position, so fewer values leave the later keys out;
        // nck("cmd_language") sends only the method.
        String[] names = {"method", "data", "path", "callback"};
        Map<String, String> command = new HashMap<>();
        for (int i = 0; i < values.length; i++) {
            command.put(names[i], values[i]);
        }
        // JSONObject keeps a JSON payload as a string value, so the data arrives as nested text.
        return SnckClass.nck(new JSONObject(command).toString());
    }

    private static List<String> scripts() {
        return Cocos2dxJavascriptJavaBridge.getEvaluatedScripts();
    }

    private static Intent nextStarted() {
        // The started intent is consumed as it is read; null means no activity was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertOpensPage(String command, String page) throws IOException {
        assertEquals("drawingline", nck(command));
        // The activity is built from the intent the command started, so it loads the page that
        // intent asks for.
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, nextStarted()).setup().get();
        WebView view = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The page must load from the app's assets folder.
        assertEquals("file:///android_asset/" + page, shadowOf(view).getLastLoadedUrl());
        // Opening the asset proves the file exists, since open throws IOException otherwise.
        activity.getAssets().open(page).close();
    }

    @Test
    public void privacyPolicyOpensItsPage() throws IOException {
        assertOpensPage("cmd_privacy_policy", "PrivacyPolicyDrawingLine.html");
    }

    @Test
    public void termsOfServiceOpensItsPage() throws IOException {
        assertOpensPage("cmd_terms_of_service", "TermsofServiceDrawingLine.html");
    }

    @Test
    @Config(qualifiers = "pt-rBR")
    public void commonParamsGiveTheDeviceCountry() {
        // The country comes from the locale's region in lower case, so pt-rBR gives "br".
        assertEquals("{\"country\":\"br\"}", nck("cmd_common_params"));
    }

    @Test
    public void languageGivesSupportedLanguagesElseEnglish() {
        // Changing qualifiers mid-test switches the locale: Russian is answered as "ru", and
        // French falls back to "en".
        RuntimeEnvironment.setQualifiers("ru-rRU");
        assertEquals("ru", nck("cmd_language"));
        RuntimeEnvironment.setQualifiers("fr-rFR");
        assertEquals("en", nck("cmd_language"));
    }

    @Test
    public void eventLogSendsTheGameEvent() {
        assertEquals("drawingline", nck("cmd_event_log", "{\"event\":\"st_level\",\"loglevel\":1,\"logmsg\":\"lv\","
                + "\"strvalue\":\"3\",\"intvalue\":3,\"dublevalue\":0.5,\"steptime\":1000}"));
        // The event is uploaded in the background, so the test waits until the server has it.
        runUntil(() -> !StartupTest.events("st_level").isEmpty());
        JsonObject event = StartupTest.events("st_level").get(0);
        assertEquals("lv", event.get("logmsg").getAsString());
        assertEquals("3", event.get("strvalue").getAsString());
        assertEquals(3, event.get("intvalue").getAsInt());
        assertEquals(0.5, event.get("dublevalue").getAsDouble(), 0);
        assertEquals(1, event.get("loglevel").getAsInt());
    }

    @Test
    public void networkStateFollowsTheConnection() {
        // The answer is the text "true" or "false", not a JSON boolean.
        assertEquals("true", nck("cmd_network_state"));
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals("false", nck("cmd_network_state"));
    }

    @Test
    public void vibrateVibratesThePattern() {
        assertEquals("drawingline", nck("cmd_vibrate", "300"));
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        // The recorded pattern is checked, not a single 300 ms duration.
        assertArrayEquals(new long[]{40, 10, 10, 60}, shadowOf(vibrator).getPattern());
    }

    @Test
    public void badCommandsGetTheDefaultReply() {
        // Null, empty, malformed JSON, a command with no method, an upper-case method name and an
        // unknown method all get the default reply.
        for (String bad : new String[]{null, "", "{bad", "{}", "{\"method\":\"CMD_LANGUAGE\"}", "{\"method\":\"no_such\"}"}) {
            assertEquals("drawingline", SnckClass.nck(bad));
        }
        // a withdraw payload that is not JSON opens nothing
        assertEquals("drawingline", nck("cmd_withdraw", "1234"));
        assertNull(nextStarted());
        // a failed server call still answers the game, with ""
        server.setHttpStatus("st/fail", 500);
        // Naming a callback makes the empty answer visible as a script call.
        nck("cmd_net_request", "{}", "st/fail", "onFail");
        runUntil(() -> scripts().contains("onFail(\"\")"));
        // The failed call is made once and is not retried.
        assertEquals(1, server.getCalls("st/fail").size());
    }
}
