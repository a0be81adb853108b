/*
 * Formats the current time and converts HH:mm:ss text to seconds and back.
 */
package com.elvitro.lock.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static final String FORMAT_YMD = "yyyy-MM-dd";
    public static final String FORMAT_HMS = "HH:mm:ss";

    public static String getSysDate(String format) {
        // A new formatter on each call, because SimpleDateFormat keeps internal state and is not
        // safe to share between threads.
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date());
    }

    /**
     * "HH:mm:ss" to seconds, e.g. "01:02:03" gives 3723.
     */
    public static int hourToSecond(String time) {
        // Expects exactly three colon-separated parts.
        String[] parts = time.split(":");
        return Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + Integer.parseInt(parts[2]);
    }

    public static String secondToHour(int second) {
        // 3723 gives 3723/3600=1, 3723/60%60=62%60=2, 3723%60=3, so "01:02:03". Hours are not
        // wrapped: 90000 gives "25:00:00".
        return String.format(Locale.US, "%02d:%02d:%02d", second / 3600, second / 60 % 60, second % 60);
    }
}
