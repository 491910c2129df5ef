/*
 * Reads strings from the private "Sdata" preferences file, where a missing key reads as an empty
 * string, and can clear the whole file.
 */
package com.zallevia.ylo.card.kingreward.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The signed-in user's data, as the sign-in stored it. */
public class Sdata {
    private final SharedPreferences preferences;

    public Sdata(Context context) {
        preferences = context.getSharedPreferences("Sdata", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void clearData(Context context) {
        // apply writes to disk in the background, but reads in this process see the cleared values
        // at once.
        preferences.edit().clear().apply();
    }
}
