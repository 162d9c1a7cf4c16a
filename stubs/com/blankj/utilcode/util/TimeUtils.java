// Stand-in for the blankj utilcode TimeUtils the app calls: formats in the default locale and zone,
// one SimpleDateFormat per pattern and thread.
package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class TimeUtils {

    private static final ThreadLocal<Map<String, SimpleDateFormat>> FORMATS =
            ThreadLocal.withInitial(HashMap::new);

    private TimeUtils() {
    }

    public static SimpleDateFormat getSafeDateFormat(String pattern) {
        Map<String, SimpleDateFormat> formats = FORMATS.get();
        SimpleDateFormat format = formats.get(pattern);
        if (format == null) {
            format = new SimpleDateFormat(pattern);
            formats.put(pattern, format);
        }
        return format;
    }

    public static String millis2String(long millis, String pattern) {
        return getSafeDateFormat(pattern).format(new Date(millis));
    }

    /** -1 when the text does not match the pattern. */
    public static long string2Millis(String time, String pattern) {
        try {
            return getSafeDateFormat(pattern).parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    public static String getNowString(DateFormat format) {
        return format.format(new Date());
    }
}
