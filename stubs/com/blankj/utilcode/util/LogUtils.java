// Stand-in for the blankj utilcode LogUtils the app calls (the logger): one log line
// per call under the global tag, written only while the log switch is on.
package com.blankj.utilcode.util;

import android.text.TextUtils;
import android.util.Log;

public final class LogUtils {

    private static final Config CONFIG = new Config();

    private LogUtils() {
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static void d(Object... contents) {
        log(Log.DEBUG, contents);
    }

    public static void i(Object... contents) {
        log(Log.INFO, contents);
    }

    public static void w(Object... contents) {
        log(Log.WARN, contents);
    }

    /** Joins the contents with spaces; never throws. */
    private static void log(int priority, Object... contents) {
        if (!CONFIG.logSwitch || priority < CONFIG.consoleFilter) {
            return;
        }
        try {
            StringBuilder sb = new StringBuilder();
            if (contents != null) {
                for (Object content : contents) {
                    if (sb.length() > 0) {
                        sb.append(' ');
                    }
                    sb.append(content);
                }
            }
            String tag = TextUtils.isEmpty(CONFIG.globalTag) ? "utilcode" : CONFIG.globalTag;
            Log.println(priority, tag, sb.toString());
        } catch (Throwable ignored) {
        }
    }

    /** The shared log settings. */
    public static final class Config {
        private volatile boolean logSwitch;
        private volatile String globalTag;
        private volatile int consoleFilter = Log.VERBOSE;

        private Config() {
        }

        /** Log switch (off until set). */
        public Config setLogSwitch(boolean on) {
            logSwitch = on;
            return this;
        }

        /** Global tag. */
        public Config setGlobalTag(String tag) {
            globalTag = tag;
            return this;
        }

        /** Border switch: this stand-in writes plain lines, so it has no effect. */
        public Config setBorderSwitch(boolean on) {
            return this;
        }

        /** Lowest android.util.Log priority written (3 = DEBUG). */
        public Config setConsoleFilter(int priority) {
            consoleFilter = priority;
            return this;
        }

        /** Stack depth of the border: no effect here, as for the switch above. */
        public Config setStackDeep(int depth) {
            return this;
        }
    }
}
