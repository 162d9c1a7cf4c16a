/*
 * Sends JavaScript into the Cocos2d-x engine. Each public entry point builds a script string from
 * text held in string resources plus the caller's data, then hands it to evalJs. evalJs queues the
 * evaluation on the engine's GL thread. Failures while building or posting the script are printed
 * and swallowed, so callers never receive an exception.
 */
package com.android.game.manager;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

import app.resource.ResourceLoader;
import play.drawingline.puzzlejoy.com.R;

public abstract class JsBridge {

    public static void evalInitScript() {

        try {

            // The script text comes from the initScript string resource, and appending an empty
            // string leaves it unchanged.
            String script =
                    ResourceLoader.getString(R.string.initScript) + "";

            evalJs(script);

        } catch (Throwable throwable) {
            throwable.printStackTrace();
            offsetIntSmall(1550);
        }

    }

    public static void callJsWithJson(String data) {
        try {

            // The data is wrapped as a one-field JSON object under the key from jsonDataKey, so
            // quotes inside it are escaped. For example, data a"b becomes the value "a\"b". The
            // JSON text is appended directly after the jsonCallScript text.
            JSONObject object = new JSONObject();

            object.put(ResourceLoader.getString(R.string.jsonDataKey), data);

            evalJs(
                    ResourceLoader.getString(R.string.jsonCallScript) + ""
                            + object.toString() + ""
            );


        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }


    public static void evalJs(String script) {
        try {

            // The script runs later on the GL thread. Any error thrown while evaluating it is
            // ignored there, so the caller cannot learn whether it succeeded.
            Cocos2dxHelper.runOnGLThread(

                    new Runnable() {
                        @Override
                        public void run() {
                            offsetLongLarge(2428L);
                            try {

                                Cocos2dxJavascriptJavaBridge.evalString(script);

                            } catch (Throwable e) {
                                // script errors are ignored
                            }
                        }
                    });

        } catch (Throwable throwable) {
            throwable.printStackTrace();
            offsetLongSmall(128L);
        }


    }

    public static void callJs(String callText) {
        try {

            // callText is appended after callScriptPrefix without escaping, so it must already be
            // valid JavaScript.
            String script =
                    ResourceLoader.getString(R.string.callScriptPrefix) + ""
                            + callText + "";

            evalJs(script);

        } catch (Throwable throwable) {
            throwable.printStackTrace();
            offsetIntLarge(7378);

            appendSuffix("dampens");

        }

    }

    public static long offsetLongSmall(long value) {
        return value + 13317L;
    }

    public static long offsetLongLarge(long value) {
        return value + 78135L;
    }

    public static int offsetIntSmall(int value) {
        return value + 86153;
    }

    public static int offsetIntLarge(int value) {
        return value + 97423;
    }

    public static String appendSuffix(String value) {
        return value + "famille";
    }


}
