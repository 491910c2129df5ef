/*
 * Reads and writes strings and ints in the private "StorePref" preferences file. A missing key
 * reads as an empty string or as 0.
 */
package com.zallevia.ylo.card.kingreward.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings and counters, kept apart from the user's data so that a logout keeps them. */
public class StorePref {
    private final SharedPreferences preferences;

    public StorePref(Context context) {
        preferences = context.getSharedPreferences("StorePref", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a read
     * right after it sees the new value.
     */
    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void setInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
