package com.gardavio.pro.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates travel to and from the API as "yyyy-MM-dd HH:mm:ss" in local time.
 */
public class DateUtils {

    private static final String SQL_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Returns null for a string that is not in the API's form.
     */
    public static Date fromSqlTimeString(String value) {
        try {
            return new SimpleDateFormat(SQL_TIME_FORMAT, Locale.US).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String toSqlTimeString(Date date) {
        return new SimpleDateFormat(SQL_TIME_FORMAT, Locale.US).format(date);
    }

    public static Date startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Date endOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startOfDay(date));
        calendar.add(Calendar.DATE, 1);
        calendar.add(Calendar.MILLISECOND, -1);
        return calendar.getTime();
    }

    /**
     * The start is inside the interval and the end is not, so back-to-back intervals never share
     * a moment.
     */
    public static boolean isInInterval(Date date, Date start, Date end) {
        return !date.before(start) && date.before(end);
    }

    public static boolean isToday(Date date) {
        return startOfDay(date).equals(startOfDay(new Date()));
    }

    /**
     * The day's label in the saved country's language (the application context keeps the
     * machine's), for example "sreda, 16. decembar 2026.".
     */
    public static String toDateLabel(Context context, Date date) {
        return new SimpleDateFormat("EEEE, d. MMMM yyyy.", ContextUtils.savedLocale(context)).format(date);
    }
}
