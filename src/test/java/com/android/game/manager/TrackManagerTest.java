package com.android.game.manager;

import com.android.game.bean.work.JLogExtBean;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.config.ConfigStrings;
import backend.GameServer;
import support.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** events reach the server with their fields, under the level the server sets. */
public class TrackManagerTest extends AppTest {

    @BeforeClass
    public static void serverLevelOne() {
        server.setTrackLevel(1);
    }

    /** The request body of a recorded call as JSON. */
    public static JsonObject body(GameServer.Call call) {
        return JsonParser.parseString(call.body).getAsJsonObject();
    }

    /** The uploaded params ("z") of every tracked event with this name so far. */
    public static List<JsonObject> uploaded(String event) {
        List<JsonObject> list = new ArrayList<>();
        for (GameServer.Call call : server.getCalls(ConfigStrings.requestTag)) {
            JsonObject params = body(call).getAsJsonObject("z");
            JsonElement name = params.get("event");
            if (name != null && event.equals(name.getAsString())) {
                list.add(params);
            }
        }
        return list;
    }

    /** The uploaded params of the event with this name and log message, or null. */
    public static JsonObject uploaded(String event, String logmsg) {
        for (JsonObject params : uploaded(event)) {
            if (logmsg.equals(params.get("logmsg").getAsString())) {
                return params;
            }
        }
        return null;
    }

    @Test
    public void eventsArriveWithTheirFieldsUpToTheServersLevel() {
        AppConfig.setChannel("chN4");
        TrackManager.logWithExtras(TrackManager.level0Event3, "a", "b");
        TrackManager.submitBuilder(JLogExtBean.create(TrackManager.level0Event4)
                .setTag("t4").setMessage("m4").setLevel(4).setDuration(2.5));
        runUntil(() -> uploaded(TrackManager.level0Event3, "Two=a, logMsg=b") != null
                && uploaded(TrackManager.level0Event4, "t4") != null);
        JsonObject extras = uploaded(TrackManager.level0Event3, "Two=a, logMsg=b");
        assertEquals(0, extras.get("loglevel").getAsInt());
        assertEquals("chN4", extras.get(ConfigStrings.channelKey).getAsString());
        assertEquals(AppConfig.getInstallUuid(), extras.get(ConfigStrings.installUuidKey).getAsString());
        JsonObject built = uploaded(TrackManager.level0Event4, "t4");
        assertEquals("m4", built.get("strvalue").getAsString());
        assertEquals(4, built.get("intvalue").getAsInt());
        assertEquals(2.5, built.get("dublevalue").getAsDouble(), 0);

        // the server's answer lowers the level: level-4 events stay home, level-1 events go
        runUntil(() -> AppConfig.getSplashCount() == 1);
        TrackManager.logEvent(TrackManager.level4Event2, "dropped");
        TrackManager.logEvent(TrackManager.level1Event2, "kept");
        runUntil(() -> uploaded(TrackManager.level1Event2, "kept") != null);
        runFor(200);
        assertNull(uploaded(TrackManager.level4Event2, "dropped"));
    }
}
