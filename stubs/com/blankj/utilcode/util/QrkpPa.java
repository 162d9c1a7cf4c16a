// Stand-in for the blankj utilcode class the app calls under this name (the logger): one log line
// per call under the global tag, written only while the log switch is on.
package com.blankj.utilcode.util;

import android.text.TextUtils;
import android.util.Log;

public final class QrkpPa {

    private static final Config CONFIG = new Config();

    private QrkpPa() {
    }

    public static Config OM0mq2L06uLQHmVkI() {
        return CONFIG;
    }

    public static void UXYoi6dTVAHyO4hF6IbX8(Object... contents) {
        log(Log.DEBUG, contents);
    }

    public static void yUgY88QcYWoIZoBKhCdTCD(Object... contents) {
        log(Log.INFO, contents);
    }

    public static void SXeSurArsWpk(Object... contents) {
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
        public Config cVsL1TXW7(boolean on) {
            logSwitch = on;
            return this;
        }

        /** Global tag. */
        public Config cyfQkGpkfgMy3pJn(String tag) {
            globalTag = tag;
            return this;
        }

        /** Decoration switch: this stand-in writes plain lines, so it has no effect. */
        public Config _6vJ3NRsFkjrBTI8(boolean on) {
            return this;
        }

        /** Lowest android.util.Log priority written (3 = DEBUG). */
        public Config QEjeqf9MRQ4fBmx(int priority) {
            consoleFilter = priority;
            return this;
        }

        /** Stack depth of the decoration: no effect here, as for the switch above. */
        public Config Y78NvoAK19ynsu(int depth) {
            return this;
        }
    }
}
