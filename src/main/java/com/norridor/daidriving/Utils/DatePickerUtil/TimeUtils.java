/*
 * Time helpers: the current time as text or milliseconds, and second counts as "m:ss" or "h:mm".
 */
package com.norridor.daidriving.Utils.DatePickerUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public static String getCurrentTimeToString(SimpleDateFormat format) {
        return format.format(new Date());
    }

    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }

    // 125 -> "2:05"
    public static String secondToMinuteSecondStr(long seconds) {
        return seconds / 60 + ":" + String.format(Locale.CHINA, "%02d", seconds % 60);
    }

    // 12300 -> "3:25"
    public static String secondToHourMinuteStr(long seconds) {
        return seconds / 3600 + ":" + String.format(Locale.CHINA, "%02d", seconds % 3600 / 60);
    }
}
