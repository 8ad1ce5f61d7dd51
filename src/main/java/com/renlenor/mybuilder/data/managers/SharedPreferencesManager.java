package com.renlenor.mybuilder.data.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.data.remote.Config;

import java.util.Map;

/**
 * Thin wrapper over the app's private SharedPreferences files. Every call names the file first
 * ("AppConfig", "UserPreferences", "UserSettings", "AppPreferences", "dataDisposition", ...) and
 * then the key.
 */
public class SharedPreferencesManager {

    private static SharedPreferencesManager mInstance = null;

    private final Context mContext;

    public SharedPreferencesManager(Context context) {
        // The application context keeps this singleton from holding on to an Activity.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized SharedPreferencesManager getInstance(Context context) {
        // With no instance yet and a null context, this returns null.
        if (mInstance == null && context != null)
            mInstance = new SharedPreferencesManager(context);
        return mInstance;
    }

    /**
     * Falls back to the Application once it is set; null only before App.onCreate.
     */
    public static synchronized SharedPreferencesManager getInstance() {
        if (mInstance == null) {
            try {
                // A failure here is not cached, so a later call tries again once App is set.
                mInstance = new SharedPreferencesManager(App.getInstance());
            } catch (RuntimeException e) {
                // The application instance is not set yet
                return null;
            }
        }
        return mInstance;
    }

    private SharedPreferences prefs(String name) {
        return mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Used only after a typed getter threw, to read the value under the type it was stored with.
     */
    private static Object raw(SharedPreferences prefs, String key) {
        return prefs.getAll().get(key);
    }

    public String getString(String name, String key) {
        return getString(name, key, null);
    }

    public String getString(String name, String key, String defaultValue) {
        SharedPreferences prefs = prefs(name);
        try {
            return prefs.getString(key, defaultValue);
        } catch (ClassCastException e) {
            // The key holds another type, e.g. an int 5 reads back as "5".
            Object value = raw(prefs, key);
            return value == null ? defaultValue : String.valueOf(value);
        }
    }

    /**
     * False when nothing is stored.
     */
    public boolean getBoolean(String name, String key) {
        return getBoolean(name, key, false);
    }

    /**
     * Like getBoolean, but true when nothing is stored.
     */
    public boolean getBooleanTrue(String name, String key) {
        return getBoolean(name, key, true);
    }

    private boolean getBoolean(String name, String key, boolean defaultValue) {
        SharedPreferences prefs = prefs(name);
        try {
            return prefs.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            // Stored with another type, e.g. a config value sent as 0/1 or "true"
            Object value = raw(prefs, key);
            // Any nonzero number is true, e.g. 2. Among strings only "true" in any case and "1"
            // are true, so "yes" is false.
            if (value instanceof Number) return ((Number) value).longValue() != 0;
            if (value instanceof String) {
                String text = ((String) value).trim();
                return "true".equalsIgnoreCase(text) || "1".equals(text);
            }
            return defaultValue;
        }
    }

    public int getInt(String name, String key, int defaultValue) {
        SharedPreferences prefs = prefs(name);
        try {
            return prefs.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            Object value = raw(prefs, key);
            // intValue truncates: 2.7 gives 2, and a long outside the int range wraps.
            if (value instanceof Number) return ((Number) value).intValue();
            if (value instanceof Boolean) return (Boolean) value ? 1 : 0;
            if (value instanceof String) {
                try {
                    return Integer.parseInt(((String) value).trim());
                } catch (NumberFormatException ignored) {
                }
            }
            return defaultValue;
        }
    }

    /**
     * 0 when nothing is stored.
     */
    public long getLong(String name, String key) {
        SharedPreferences prefs = prefs(name);
        try {
            return prefs.getLong(key, 0L);
        } catch (ClassCastException e) {
            Object value = raw(prefs, key);
            if (value instanceof Number) return ((Number) value).longValue();
            if (value instanceof Boolean) return (Boolean) value ? 1L : 0L;
            if (value instanceof String) {
                try {
                    return Long.parseLong(((String) value).trim());
                } catch (NumberFormatException ignored) {
                }
            }
            return 0L;
        }
    }

    /**
     * A null value removes the key.
     */
    public void change(String name, String key, String value) {
        SharedPreferences.Editor editor = prefs(name).edit();
        // Null removes the key instead of storing it, so a later read gets the default.
        if (value == null) editor.remove(key);
        else editor.putString(key, value);
        // apply updates the in-memory values at once and writes the file in the background.
        editor.apply();
    }

    public void change(String name, String key, boolean value) {
        prefs(name).edit().putBoolean(key, value).apply();
    }

    public void change(String name, String key, int value) {
        prefs(name).edit().putInt(key, value).apply();
    }

    public void change(String name, String key, long value) {
        prefs(name).edit().putLong(key, value).apply();
    }

    /**
     * Stores the server's app config in the given file, one entry per config field under its JSON
     * name (e.g. "minimum_version", "light_accent_color", "pushwoosh_application_code"), where
     * AppConfigManager and ThemeManager read them. Fields the config no longer has are removed.
     * The nested nfusz, lms and tabs objects are kept as JSON under the keys AppConfigManager reads.
     */
    public void change(String name, Config config) {
        if (config == null) return;
        // serializeNulls keeps null fields in the tree so they reach the remove branch below.
        // Without it, a field the config dropped would keep its old stored value.
        Gson gson = new GsonBuilder().serializeNulls().create();
        JsonObject json = gson.toJsonTree(config).getAsJsonObject();

        SharedPreferences.Editor editor = prefs(name).edit();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            String key = entry.getKey();
            JsonElement value = entry.getValue();
            switch (key) {
                case "nfusz":
                    key = AppConfigManager.KEY_NFUSZ_DATA;
                    break;
                case "lms":
                    key = AppConfigManager.KEY_LMS_CONFIG;
                    break;
                case "tabs":
                    // Like AppConfigManager.setTabsConfiguration, an empty list keeps the stored tabs
                    if (value == null || !value.isJsonArray() || value.getAsJsonArray().size() == 0)
                        continue;
                    key = AppConfigManager.KEY_TABS;
                    break;
                default:
                    break;
            }

            if (value == null || value.isJsonNull()) {
                editor.remove(key);
            } else if (value.isJsonPrimitive()) {
                JsonPrimitive primitive = value.getAsJsonPrimitive();
                if (primitive.isBoolean()) {
                    editor.putBoolean(key, primitive.getAsBoolean());
                } else if (primitive.isNumber()) {
                    // getAsLong drops fractions, e.g. 1.5 is stored as 1. Values that fit an int
                    // are stored as int so getInt reads them directly; larger ones are stored as
                    // long.
                    long number = primitive.getAsLong();
                    if (number >= Integer.MIN_VALUE && number <= Integer.MAX_VALUE)
                        editor.putInt(key, (int) number);
                    else
                        editor.putLong(key, number);
                } else {
                    // Strings are stored as they are.
                    editor.putString(key, primitive.getAsString());
                }
            } else {
                // Nested objects are kept as JSON, without their null members
                editor.putString(key, new Gson().toJson(value));
            }
        }
        // One apply covers the whole config, so all entries change in memory together.
        editor.apply();
    }
}
