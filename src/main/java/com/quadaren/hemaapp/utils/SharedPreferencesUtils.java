/*
 * Wraps one private SharedPreferences file, named by NAME, behind static getters and setters for
 * strings, booleans and ints. Each call fetches the file afresh from the given Context. Each write
 * stores its one key with apply, which updates the in-memory copy at once and saves to disk in the
 * background.
 */
package com.quadaren.hemaapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's settings in one preferences file. A missing string reads as "".
 */
public class SharedPreferencesUtils {
    /**
     * Changing this name points every call at a different, empty file, so all earlier values would
     * read as their defaults.
     */
    private static final String NAME = "hemaapp";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    public static void setString(Context context, String key, String value) {
        // apply returns before the disk write finishes, but a getString right after still sees the
        // new value.
        preferences(context).edit().putString(key, value).apply();
    }

    /**
     * The caller chooses the default here, unlike getString, which always falls back to "".
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return preferences(context).getBoolean(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    /**
     * A missing key reads as 0, so a stored 0 and an absent value look the same.
     */
    public static int getInt(Context context, String key) {
        return getInt(context, key, 0);
    }

    public static int getInt(Context context, String key, int defValue) {
        return preferences(context).getInt(key, defValue);
    }

    public static void setInt(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }
}
