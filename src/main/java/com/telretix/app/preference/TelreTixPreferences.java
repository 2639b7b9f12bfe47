/*
 * Wraps one private SharedPreferences file; every instance opens the same file, so values written
 * through one are seen through another.
 */
package com.telretix.app.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and session values, kept in one SharedPreferences file.
 */
public class TelreTixPreferences {
    private final SharedPreferences preferences;

    public TelreTixPreferences(Context context) {
        preferences = context.getSharedPreferences("telretix_preferences", Context.MODE_PRIVATE);
    }

    public void addOrUpdateInt(String key, int value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        preferences.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void addOrUpdateString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
