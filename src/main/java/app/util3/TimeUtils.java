/*
 * Date and time helpers. formatRelativeTime normalises a timestamp with toMillis, then compares
 * its calendar fields with the current moment's to pick a relative label or date text.
 * parseDefaultDate parses yyyy-MM-dd and falls back to now. Each call builds its own Calendar and
 * SimpleDateFormat in the default zone and locale.
 */
package app.util3;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
    public static String formatRelativeTime(Context context, long milliseconds) {
        // Zero, negative or missing Context returns an empty string before any time is read.
        if (milliseconds <= 0 || context == null) return "";

        // 现在
        final Calendar calendarNow = Calendar.getInstance();
        final int yearNow = calendarNow.get(Calendar.YEAR);
        final int monthNow = calendarNow.get(Calendar.MONTH) + 1;
        final int dayNow = calendarNow.get(Calendar.DAY_OF_MONTH);
        final int hourNow = calendarNow.get(Calendar.HOUR_OF_DAY);
        final int minuteNow = calendarNow.get(Calendar.MINUTE);
        final int secondNow = calendarNow.get(Calendar.SECOND);

        // 对应时间
        long time = toMillis(milliseconds);
        final Calendar calendarA = Calendar.getInstance();
        calendarA.setTimeInMillis(time);
        final int yearA = calendarA.get(Calendar.YEAR);
        final int monthA = calendarA.get(Calendar.MONTH) + 1;
        final int dayA = calendarA.get(Calendar.DAY_OF_MONTH);
        final int hourA = calendarA.get(Calendar.HOUR_OF_DAY);
        final int minuteA = calendarA.get(Calendar.MINUTE);
        final int secondA = calendarA.get(Calendar.SECOND);

        Date date = new Date(time);

        // Branches are tried in order and compare calendar fields, not elapsed time: 10:15:05 seen
        // at 10:15:40 shares the minute and gets the just-now text.
        if (yearA == yearNow && monthA == monthNow && dayA == dayNow && hourA == hourNow
                && minuteNow == minuteA && secondNow - secondA <= 59) {
            return context.getString(StringResIds.fz_lib_utils_text_just_time);
        } else if (yearA == yearNow && monthA == monthNow && dayA == dayNow && hourA == hourNow
                && minuteNow - minuteA <= 59 && minuteNow - minuteA >= 1) {
            return context.getString(StringResIds.fz_lib_utils_text_minute_before, minuteNow
                    - minuteA);
        } else if (yearA == yearNow && monthA == monthNow && dayA == dayNow
                && hourNow - hourA >= 1 && hourNow - hourA <= 24) {
            return context.getString(StringResIds.fz_lib_utils_text_hour_before, hourNow - hourA);
        } else if (yearA == yearNow && monthA == monthNow && dayNow - dayA == 1) {
            SimpleDateFormat sf = new SimpleDateFormat("HH:mm");
            return context.getString(StringResIds.fz_lib_utils_text_time_yesterday, sf.format(date));
        } else if (yearA == yearNow) {
            SimpleDateFormat sf = new SimpleDateFormat("MM-dd HH:mm");
            return sf.format(date);
        } else {
            SimpleDateFormat sf = new SimpleDateFormat("yy-MM-dd");
            return sf.format(date);
        }
    }

    /**
     * Scales by the length of the decimal text to 13 digits: 10 digits are multiplied by 1000, 16
     * digits are divided by 1000 and truncated; a minus sign counts toward the length.
     */
    public static long toMillis(long milliseconds) {
        String millis = String.valueOf(milliseconds);
        int offset = 13 - millis.length();
        double resultOfDecimals = offset > 0 ? (double) milliseconds
                * Math.pow(10.0, offset) : (double) milliseconds
                / Math.pow(10.0, -offset);
        return (long) resultOfDecimals;
    }

    public static Date parseDate(String dateValue, String pattern) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            return sdf.parse(dateValue);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date parseDefaultDate(String dateValue) {
        try {
            if (!TextUtils.isEmpty(dateValue)) {
                Date date = parseDate(dateValue, "yyyy-MM-dd");
                if (date != null) {
                    return date;
                }
            }
        } catch (Exception e) {
            // ignore
        }

        // Empty text or any failed parse returns the current moment, so the result is never null.
        return new Date();
    }

    /**
     * 当前时间向后延秒.
     * @param seconds 秒
     * @return 时间戳
     */
    public static long secondsFromNow(long seconds) {
        return (System.currentTimeMillis() / 1000) + seconds;
    }
}
