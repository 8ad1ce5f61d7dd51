package com.renlenor.mybuilder.utils;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Text and date helpers that follow the app's display language (AppConfigManager.LANGUAGE_ID)
 * rather than the device locale.
 */
public final class LocalizationUtils {

    /**
     * The form of "date_to_send" in the drip campaign requests.
     */
    private static final String QUERY_DATE_PATTERN = "yyyy-MM-dd";

    /**
     * Forms the API uses for dates, tried in order; they are read in the device time zone, so a
     * day-only date stays on that day.
     */
    private static final String[] DATE_PATTERNS = {
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd"
    };

    private LocalizationUtils() {
    }

    /**
     * Upper-cases the first letter in the display language, leaving the rest as is: "brand"
     * becomes "Brand". Null and "" are returned unchanged.
     */
    public static String capitalize(String text) {
        // Null and "" come back unchanged.
        if (TextUtils.isEmpty(text)) return text;
        // The locale matters: in Turkish "istanbul" becomes "İstanbul".
        Locale locale = getLocale(AppConfigManager.LANGUAGE_ID());
        // Takes a whole code point, so a first character outside the BMP is not split; toUpperCase
        // may lengthen it, as "ß" becomes "SS".
        int first = text.offsetByCodePoints(0, 1);
        return text.substring(0, first).toUpperCase(locale) + text.substring(first);
    }

    /**
     * The date of a feed item (epoch milliseconds): its month and day, such as "Aug 15" when
     * showAsMonthDay is set, otherwise how long ago it was, such as "5 minutes ago".
     */
    public static String getFormattedDate(long time, boolean showAsMonthDay) {
        if (showAsMonthDay) {
            Locale locale = getLocale(AppConfigManager.LANGUAGE_ID());
            // The skeleton lets the locale order month and day: "Aug 15" in English, "15 ago" in
            // Spanish.
            return new SimpleDateFormat(bestPattern(locale, "MMMd", "MMM d"), locale).format(new Date(time));
        }
        long now = System.currentTimeMillis();
        // A time slightly in the future, from clock skew, is capped at now so it reads as past,
        // never as "in 2 minutes"; nothing finer than minutes is shown.
        return DateUtils.getRelativeTimeSpanString(Math.min(time, now), now, DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /**
     * A day relative to today: "Today", "Tomorrow" or "Yesterday" (translated), otherwise the
     * weekday and date in the given language, such as "Fri, Aug 15" ("vie, 15 ago" in Spanish).
     */
    public static String getRelativeDate(long timeInMillis, String languageId) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(timeInMillis);
        Calendar today = Calendar.getInstance();

        // Counts calendar days, not 24-hour spans: 23:30 yesterday to 00:10 today is -1.
        int days = daysBetween(today, day);
        // Today, Tomorrow and Yesterday go through LocalizationManager; other dates follow the
        // languageId argument.
        switch (days) {
            case 0:
                return LocalizationManager.translate("Today");
            case 1:
                return LocalizationManager.translate("Tomorrow");
            case -1:
                return LocalizationManager.translate("Yesterday");
            default:
                Locale locale = getLocale(languageId);
                // The year is only shown for a date outside the current year.
                boolean sameYear = day.get(Calendar.YEAR) == today.get(Calendar.YEAR);
                String skeleton = sameYear ? "EEEMMMd" : "EEEMMMdyyyy";
                String fallback = sameYear ? "EEE, MMM d" : "EEE, MMM d, yyyy";
                return new SimpleDateFormat(bestPattern(locale, skeleton, fallback), locale).format(day.getTime());
        }
    }

    /**
     * Reads a date sent by the API ("2020-05-04", "2020-05-04 00:00:00" or
     * "2020-05-04T00:00:00") as local time. Unreadable text gives the current time.
     */
    public static Date getDate(String date) {
        if (!TextUtils.isEmpty(date)) {
            String text = date.trim();
            // Each pattern must use the whole text, so "2020-05-04 12:00" matches none and gives
            // the current time.
            for (String pattern : DATE_PATTERNS) {
                // Locale.US keeps ASCII digits whatever the device locale. Non-lenient parsing
                // rejects "2020-13-45" instead of rolling it into the next year.
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
                format.setLenient(false);
                // A fresh position for each pattern, as parse moves it.
                ParsePosition position = new ParsePosition(0);
                Date parsed = format.parse(text, position);
                if (parsed != null && position.getIndex() == text.length()) {
                    return parsed;
                }
            }
        }
        // The result can't be told apart from a date that really is now.
        return new Date();
    }

    /**
     * The calendar's day as the API takes it in requests, such as "2020-05-04".
     */
    public static String getQueryDate(Calendar calendar) {
        SimpleDateFormat format = new SimpleDateFormat(QUERY_DATE_PATTERN, Locale.US);
        // The calendar's own zone keeps its day: 23:00 in UTC-5 is not moved to the next day on a
        // UTC device.
        format.setTimeZone(calendar.getTimeZone());
        return format.format(calendar.getTime());
    }

    /**
     * Calendar days from one day to another (negative when "to" is earlier), counted in the
     * device time zone.
     */
    private static int daysBetween(Calendar from, Calendar to) {
        Calendar start = startOfDay(from);
        Calendar end = startOfDay(to);
        // Rounding absorbs the hour gained or lost at a daylight saving change.
        return (int) Math.round((end.getTimeInMillis() - start.getTimeInMillis()) / (double) DateUtils.DAY_IN_MILLIS);
    }

    private static Calendar startOfDay(Calendar calendar) {
        // Cloned, so the caller's calendar is left as it was.
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    /**
     * The locale of a language id such as "en", "es-mx" or "pt_BR"; the device locale when none
     * is given.
     */
    private static Locale getLocale(String languageId) {
        if (TextUtils.isEmpty(languageId)) return Locale.getDefault();
        // "pt_BR" becomes "pt-BR"; "es-mx" is read case-insensitively as Spanish, Mexico.
        Locale locale = Locale.forLanguageTag(languageId.replace('_', '-'));
        // An ill-formed tag gives a locale with no language, which falls back to the device
        // locale.
        return TextUtils.isEmpty(locale.getLanguage()) ? Locale.getDefault() : locale;
    }

    private static String bestPattern(Locale locale, String skeleton, String fallback) {
        // Any runtime failure of the lookup falls back to the fixed English-ordered pattern.
        try {
            return android.text.format.DateFormat.getBestDateTimePattern(locale, skeleton);
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
