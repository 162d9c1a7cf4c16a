/*
 * Checks that each JsBridge entry point hands the game exactly one script, in call order, built
 * from string resources. The four scripts are a call with a prefix, a JSON call that wraps the
 * value under a data key, the init script, and a raw script passed through as given.
 */
package com.android.game.manager;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;

import java.util.List;

import app.resource.ResourceLoader;
import play.drawingline.puzzlejoy.com.R;
import support.AppTest;

import static org.junit.Assert.assertEquals;

/** Java telling the game something. */
public class JsBridgeTest extends AppTest {

    @Test
    public void scriptsAreEvaluatedInTheGame() {
        Cocos2dxJavascriptJavaBridge.clearEvaluatedScripts();
        JsBridge.callJs("onReward(5)");
        JsBridge.callJsWithJson("2.5");
        JsBridge.evalInitScript();
        JsBridge.evalJs("onPlain()");
        // Evaluation happens later, so the short pause lets all four scripts reach the bridge
        // first.
        runFor(20);
        List<String> scripts = Cocos2dxJavascriptJavaBridge.getEvaluatedScripts();
        assertEquals(4, scripts.size());
        assertEquals(ResourceLoader.getString(R.string.callScriptPrefix) + "onReward(5)", scripts.get(0));
        // The value is wrapped as a JSON string, so "2.5" becomes a quoted field, not a number.
        assertEquals(ResourceLoader.getString(R.string.jsonCallScript)
                + "{\"" + ResourceLoader.getString(R.string.jsonDataKey) + "\":\"2.5\"}", scripts.get(1));
        assertEquals(ResourceLoader.getString(R.string.initScript), scripts.get(2));
        assertEquals("onPlain()", scripts.get(3));
    }
}
