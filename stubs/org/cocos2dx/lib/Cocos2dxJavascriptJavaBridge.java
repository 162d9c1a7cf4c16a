// Stand-in for the Cocos2d-x engine's Java-to-JS bridge (org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge): no
// JS engine runs; each script is recorded in order so a run or test can read what the app told the game.
package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {
    private static final List<String> scripts = new ArrayList<>();

    public static void evalString(String script) {
        synchronized (scripts) {
            scripts.add(script);
        }
    }

    /** The scripts evaluated so far, oldest first. */
    public static List<String> getEvaluatedScripts() {
        synchronized (scripts) {
            return new ArrayList<>(scripts);
        }
    }

    public static void clearEvaluatedScripts() {
        synchronized (scripts) {
            scripts.clear();
        }
    }
}
