package com.valbetia.egg.app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the lists show them. formatDate gives the day only, so rows of one day format alike
 * (the lists show a date once per run of equal days); formatTime adds the time of day.
 */
public class DateUtil {

    /** The day, e.g. "2024-05-01"; "" for no date. */
    public static String formatDate(Date date) {
        return date == null ? "" : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /** The day and time, e.g. "2024-05-01 14:03"; "" for no date. */
    public static String formatTime(Date date) {
        return date == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }
}
