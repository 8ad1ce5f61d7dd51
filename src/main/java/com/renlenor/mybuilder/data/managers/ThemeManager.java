package com.renlenor.mybuilder.data.managers;

import android.graphics.Color;

import java.util.Locale;

/**
 * The colours the server configures for the app. SharedPreferencesManager stores the app config
 * in the "AppConfig" preferences: "theme" picks the light_* or dark_* colour set for the app, and
 * "theme_media" the set for the tools (media) tab, read by the M_ getters. Colours are "#RRGGBB"
 * strings ready for Color.parseColor; the *_ANDROID getters return the parsed int. A missing or
 * unparseable value falls back to a default of the same set, so the getters work before any config
 * has arrived. forceNewInstance() re-reads the config after a new one has been saved.
 */
public class ThemeManager {

    private static final String PREFS = "AppConfig";
    private static final String KEY_THEME = "theme";
    private static final String KEY_THEME_MEDIA = "theme_media";

    private static volatile ThemeManager mInstance = null;

    private final boolean mDarkTheme;
    private final Palette mTheme;
    private final Palette mMediaTheme;

    private ThemeManager(SharedPreferencesManager prefs) {
        // Without preferences both palettes use the built-in defaults.
        String theme = prefs == null ? null : prefs.getString(PREFS, KEY_THEME);
        String mediaTheme = prefs == null ? null : prefs.getString(PREFS, KEY_THEME_MEDIA);
        mDarkTheme = isDark(theme);
        // Without its own setting the media tab follows the app theme
        boolean darkMedia = isEmpty(mediaTheme) ? mDarkTheme : isDark(mediaTheme);
        mTheme = new Palette(prefs, mDarkTheme);
        mMediaTheme = new Palette(prefs, darkMedia);
    }

    public static ThemeManager getInstance() {
        ThemeManager instance = mInstance;
        // Double-checked locking. mInstance is volatile, so an instance seen here is fully built.
        if (instance == null) {
            synchronized (ThemeManager.class) {
                instance = mInstance;
                if (instance == null) {
                    SharedPreferencesManager prefs = SharedPreferencesManager.getInstance();
                    instance = new ThemeManager(prefs);
                    // Defaults are not kept while the preferences are not reachable yet
                    if (prefs != null) mInstance = instance;
                }
            }
        }
        return instance;
    }

    /**
     * Drops the cached colours so that they are read again from the stored config.
     */
    public static void forceNewInstance() {
        synchronized (ThemeManager.class) {
            // Cleared under the lock. getInstance then builds a new instance from the saved
            // config.
            mInstance = null;
        }
        getInstance();
    }

    public static boolean isDarkTheme() { return getInstance().mDarkTheme; }

    // App colours
    public static String ACCENT_COLOR() { return getInstance().mTheme.accent; }
    public static String HEADER_BACKGROUND() { return getInstance().mTheme.header; }
    public static String CATEGORY_TEXT() { return getInstance().mTheme.categoryText; }
    public static String TEXT_COLOR() { return getInstance().mTheme.text; }
    public static String APP_BACKGROUND() { return getInstance().mTheme.background; }
    public static String TITLE_TEXT() { return getInstance().mTheme.titleText; }
    public static String MENU_BAR_BACKGROUND() { return getInstance().mTheme.menuBarBackground; }
    public static String MENU_BAR_BUTTON() { return getInstance().mTheme.menuBarButton; }
    /**
     * Cannot throw: every palette value either passed normalize or is a literal default.
     */
    public static int BACKGROUND_COLOR_ANDROID() { return Color.parseColor(getInstance().mTheme.androidBackground); }

    // Tools (media) tab colours
    public static String M_ACCENT_COLOR() { return getInstance().mMediaTheme.accent; }
    public static String M_HEADER_BACKGROUND() { return getInstance().mMediaTheme.header; }
    public static String M_HEADER_TEXT() { return getInstance().mMediaTheme.headerText; }
    public static String M_CATEGORY_TEXT() { return getInstance().mMediaTheme.categoryText; }
    public static String M_TEXT_COLOR() { return getInstance().mMediaTheme.text; }
    public static String M_APP_BACKGROUND() { return getInstance().mMediaTheme.background; }
    public static String M_TITLE_TEXT() { return getInstance().mMediaTheme.titleText; }
    public static String M_MENU_BAR_BUTTON() { return getInstance().mMediaTheme.menuBarButton; }
    public static int M_BACKGROUND_COLOR_ANDROID() { return Color.parseColor(getInstance().mMediaTheme.androidBackground); }
    public static int M_MENU_BAR_COLOR_ANDROID() { return Color.parseColor(getInstance().mMediaTheme.androidMenuBarBackground); }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static boolean isDark(String theme) {
        // Any value containing "dark" in any case counts, e.g. "Dark_Blue". Everything else, empty
        // included, is light.
        return theme != null && theme.trim().toLowerCase(Locale.ROOT).contains("dark");
    }

    /**
     * Returns the colour as "#RRGGBB" (or "#AARRGGBB"), or null when it can't be parsed. A
     * missing "#" and the short "#RGB" form are accepted.
     */
    private static String normalize(String value) {
        if (isEmpty(value)) return null;
        String color = value.trim();
        // The "#" is added only to bare hex of 3, 6 or 8 digits. Other text, such as a colour
        // name, goes to parseColor unchanged.
        if (!color.startsWith("#") && color.matches("[0-9a-fA-F]{3}|[0-9a-fA-F]{6}|[0-9a-fA-F]{8}"))
            color = "#" + color;
        // The short form is doubled, e.g. "#1af" becomes "#11aaff".
        if (color.matches("#[0-9a-fA-F]{3}")) {
            color = new StringBuilder("#")
                    .append(color.charAt(1)).append(color.charAt(1))
                    .append(color.charAt(2)).append(color.charAt(2))
                    .append(color.charAt(3)).append(color.charAt(3))
                    .toString();
        }
        try {
            // Parsed only to validate. E.g. "#12345" throws, and the caller falls back to its
            // default.
            Color.parseColor(color);
            return color;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * One colour set, light_* or dark_*.
     */
    private static final class Palette {
        final String header;
        final String headerText;
        final String background;
        final String accent;
        final String text;
        final String categoryText;
        final String titleText;
        final String menuBarBackground;
        final String menuBarButton;
        final String androidBackground;
        final String androidMenuBarBackground;

        Palette(SharedPreferencesManager prefs, boolean dark) {
            // Keys are the config field names with the set's prefix, e.g. "dark_accent_color".
            String prefix = dark ? "dark_" : "light_";
            header = read(prefs, prefix + "header_color", dark ? "#1C1C1E" : "#FFFFFF");
            headerText = read(prefs, prefix + "header_text_color", dark ? "#FFFFFF" : "#222222");
            background = read(prefs, prefix + "background_color", dark ? "#121212" : "#FFFFFF");
            accent = read(prefs, prefix + "accent_color", dark ? "#42A5F5" : "#1565C0");
            text = read(prefs, prefix + "text_color", dark ? "#FFFFFF" : "#222222");
            // These defaults are fields resolved above, so headerText and text must be assigned
            // before these lines.
            categoryText = read(prefs, prefix + "category_text_color", headerText);
            titleText = read(prefs, prefix + "title_text_color", text);
            menuBarBackground = read(prefs, prefix + "menu_bar_background_color", dark ? "#1C1C1E" : "#FFFFFF");
            // The same grey default is used in both sets.
            menuBarButton = read(prefs, prefix + "menu_bar_button_color", "#929292");
            // The Android-specific colours fall back to their general counterparts
            androidBackground = read(prefs, prefix + "android_background_color", background);
            androidMenuBarBackground = read(prefs, prefix + "android_menu_bar_background_color", menuBarBackground);
        }

        private static String read(SharedPreferencesManager prefs, String key, String defaultColor) {
            // A missing, unparseable or unreachable value takes the default.
            String color = prefs == null ? null : normalize(prefs.getString(PREFS, key));
            return color == null ? defaultColor : color;
        }
    }
}
