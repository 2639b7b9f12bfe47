/*
 * Turns a timestamp text into a relative phrase by parsing it, taking the gap to now and picking
 * the largest unit that fits.
 */
package com.telretix.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateFormatUtil {
    /**
     * The time since a "yyyy-MM-dd HH:mm:ss" moment, such as "3 days ago". Text in another form
     * is returned as it is.
     */
    public static String getTimeCreated(String createdAt) {
        try {
            // Parsed in the device's time zone; a moment in the future gives a negative gap and so
            // "just now".
            long millis = System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(createdAt).getTime();
            long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
            long hours = minutes / 60;
            long days = hours / 24;
            if (minutes < 1) return "just now";
            if (hours < 1) return ago(minutes, "minute");
            if (days < 1) return ago(hours, "hour");
            if (days < 30) return ago(days, "day");
            // Months count as 30 days and years as 365: 45 days gives "1 month ago", and 364 days
            // gives "12 months ago".
            if (days < 365) return ago(days / 30, "month");
            return ago(days / 365, "year");
        } catch (ParseException e) {
            return createdAt;
        }
    }

    private static String ago(long count, String unit) {
        // Plural unless the count is 1: 1 gives "1 day ago", and 2 gives "2 days ago".
        return count + " " + unit + (count == 1 ? "" : "s") + " ago";
    }
}
