package app.core.common.time.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The app's date and time helpers: dates as "yyyy-MM-dd", times of day as "HH:mm".
 */
public class DateTimeUtils {

    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public static String getCurrentTime() {
        return new SimpleDateFormat("HH:mm", Locale.US).format(new Date());
    }

    /**
     * The week day of a "yyyy-MM-dd" date as one digit, "1" for Monday to "7" for Sunday.
     */
    public static String getWeekDay(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
        } catch (ParseException e) {
            throw new IllegalArgumentException(date, e);
        }
        return String.valueOf((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1);
    }

    /**
     * A time of day, "HH:mm" or "HH:mm:ss", as "HH:mm".
     */
    public static String formatHourMinute(String time) {
        return time.length() > 5 ? time.substring(0, 5) : time;
    }

    public static String formatClockTime(String time) {
        return formatHourMinute(time);
    }
}
