package com.renlenor.mybuilder.utils;

import android.text.TextUtils;
import android.text.format.DateFormat;

import com.renlenor.mybuilder.data.managers.UserManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Utility class for working with Date().
 */
public final class DateUtil {

    /**
     * Epoch zero is used as a marker for an invalid date and time.
     */
    public static final Date INVALID_DATE_TIME = new Date(0L);

    /**
     * Converts seconds into timeString in human form: '00:00:00'
     * @param seconds  counter
     * @return timeString in human format as described in the method
     */
    public static String convertSecondsToTime(long seconds) {
        // Zero and negative input both give "00:00", not "00:00:00".
        if (seconds <= 0) {
            return "00:00";
        }
        int timeSec = (int) seconds;
        int minutes = timeSec / 60;
        // Under an hour the result is MM:SS, e.g. 125 gives "02:05".
        if (minutes < 60) {
            int secondsLeft = timeSec % 60;
            return unitFormat(minutes) + ":" + unitFormat(secondsLeft);
        }
        int hours = minutes / 60;
        // 100 hours or more (360000 seconds and up) is capped at this value.
        if (hours > 99) {
            return "99:59:59";
        }
        minutes = minutes % 60;
        // For example, 3725 gives hours 1, minutes 2 and seconds 5, so the result is "01:02:05".
        int secondsLeft = (int) (seconds - hours * 3600 - minutes * 60);
        return unitFormat(hours) + ":" + unitFormat(minutes) + ":"
                + unitFormat(secondsLeft);
    }

    /**
     * Converts timestamp into readable timeString using the given pattern
     * @param secondsUth time in milliseconds since 1970
     * @param format a SimpleDateFormat pattern
     * @return formatted date
     */
    public static String convertSecondsToFormat(long secondsUth, String format) {
        // A null or empty pattern gives "" instead of throwing an exception.
        if (TextUtils.isEmpty(format)) {
            return "";
        }
        // Date takes milliseconds, so the value must be in milliseconds, not seconds.
        Date date = new Date(secondsUth);
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * Values 0 to 9 are padded to two digits; all other values, including negatives, are printed
     * as they are.
     */
    private static String unitFormat(int i) {
        if (i >= 0 && i < 10) {
            return "0" + Integer.toString(i);
        } else {
            return "" + i;
        }
    }

    /**
     * Get a string representation of time in the following format: 03:25 PM
     * @param time
     * @return formatted string
     */
    public static String convertTimeToString(Date time) {
        // Uses a 12-hour clock with an AM/PM marker.
        if (time == null)
            return "";
        else
            return DateFormat.format("hh:mm aaa", time).toString();
    }

    /**
     * Get a string representation of date in the following format: Sat, Aug 15
     * @param date
     * @return formatted string
     */
    public static String convertDateToString(Date date) {
        if (date == null)
            return "";

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Calendar today = Calendar.getInstance();
        // "Today" means the same year and day of year in the device's default time zone. Any other
        // day uses the pattern.
        if (today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)) {
            return "Today";
        } else {
            return DateFormat.format("EEE, MMM dd", date).toString();
        }
    }

    /**
     * A convenience method to query for the current date and time.
     *
     * @return The current date and time as a string.
     */
    public static String now() {
        TimeZone dateTimeZone = TimeZone.getTimeZone("UTC");
        // The 'Z' is a literal, so the output is always UTC and never carries an offset. A new
        // formatter is built on each call, so no SimpleDateFormat instance is shared.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        dateFormat.setTimeZone(dateTimeZone);
        return dateFormat.format(new Date());
    }

    /**
     * Both timestamps must be in the same UTC pattern. Equal times give false because after() is
     * strict.
     */
    public static boolean isRemoteUserStateMoreRecent(String remoteModifiedAt) {
        TimeZone dateTimeZone = TimeZone.getTimeZone("UTC");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        dateFormat.setTimeZone(dateTimeZone);

        try {
            return dateFormat.parse(remoteModifiedAt).after(dateFormat.parse(UserManager.getUserStateModifiedAt()));
        } catch (ParseException e) {
            e.printStackTrace();
            // Only ParseException is caught; it makes the remote state count as not newer.
            return false;
        }
    }

    public static String convertRecurringToString(List<Integer> daysIndex) {
        // Any list of exactly seven entries gives "All Days", whatever it contains.
        if (daysIndex != null && daysIndex.size() == 7) {
            return "All Days";
        }
        if (daysIndex == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < daysIndex.size(); i++) {
            // Values 1 to 7 mean Sunday to Saturday; other values add no name, but a separator is
            // still added after them. For example, [2, 4] gives "Mon Wed".
            switch (daysIndex.get(i)) {
                case 1:
                    sb.append("Sun");
                    break;
                case 2:
                    sb.append("Mon");
                    break;
                case 3:
                    sb.append("Tue");
                    break;
                case 4:
                    sb.append("Wed");
                    break;
                case 5:
                    sb.append("Thu");
                    break;
                case 6:
                    sb.append("Fri");
                    break;
                case 7:
                    sb.append("Sat");
                    break;
            }
            if (i < daysIndex.size() - 1) {
                sb.append(" ");
            }
        }
        return sb.toString();
    }
}
