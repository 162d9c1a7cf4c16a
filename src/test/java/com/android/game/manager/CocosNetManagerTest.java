/*
 * Sends a game script's network command through SnckClass.nck and checks three things: the server
 * receives the request body and the install id, and the answer is evaluated as a call to the
 * callback the command named. Also checks that a reward report carries its three values in the
 * JSON body.
 */
package com.android.game.manager;

import com.google.gson.JsonObject;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;

import app.config.ConfigStrings;
import backend.GameServer;
import play.drawingline.puzzlejoy.com.cocos.SnckClass;
import support.AppTest;

import static org.junit.Assert.assertEquals;

/** A game script's server call, and the reward report. */
public class CocosNetManagerTest extends AppTest {

    @Test
    public void scriptCallReachesServerAndAnswerGoesToItsCallback() {
        // The server answers this path with the given text, and the test expects that text to come
        // back to the callback unchanged.
        server.setPassThrough("n7/score", "{\"best\":9}");
        // Clearing first means only scripts caused by this command are seen.
        Cocos2dxJavascriptJavaBridge.clearEvaluatedScripts();
        // nck returns the default reply at once, and the server answer arrives later. The data
        // field is JSON carried as a string inside the command, which is why it is escaped twice.
        assertEquals("drawingline", SnckClass.nck(
                "{\"method\":\"cmd_net_request\",\"data\":\"{\\\"s\\\":3}\",\"path\":\"n7/score\",\"callback\":\"onN7\"}"));
        // The answer is passed to onN7 as a quoted, escaped string argument.
        runUntil(() -> Cocos2dxJavascriptJavaBridge.getEvaluatedScripts().contains("onN7(\"{\\\"best\\\":9}\")"));
        GameServer.Call call = server.getCalls("n7/score").get(0);
        assertEquals("{\"s\":3}", call.body);
        assertEquals(AppConfig.getInstallUuid(), call.params.get(ConfigStrings.keyInstallUuid));
    }

    @Test
    public void rewardReportCarriesItsFields() {
        CocosNetManager.reportReward("wifi", "0.25", "level_end");
        // The report is sent in the background, so the test waits for the call before reading it.
        runUntil(() -> !server.getCalls(ConfigStrings.rewardReportKey).isEmpty());
        JsonObject body = TrackManagerTest.body(server.getCalls(ConfigStrings.rewardReportKey).get(0));
        assertEquals("wifi", body.get("cn").getAsString());
        assertEquals("0.25", body.get("am").getAsString());
        assertEquals("level_end", body.get("sc").getAsString());
    }
}
