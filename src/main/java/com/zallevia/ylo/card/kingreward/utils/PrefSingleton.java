/*
 * One shared instance that holds the application context passed to Initialize, and null until
 * Initialize is called. Keeping the application context means an activity passed in is not held.
 */
package com.zallevia.ylo.card.kingreward.utils;

import android.content.Context;

public class PrefSingleton {
    private static final PrefSingleton INSTANCE = new PrefSingleton();
    private Context context;

    public static PrefSingleton getInstance() {
        return INSTANCE;
    }

    public void Initialize(Context context) {
        this.context = context.getApplicationContext();
    }
}
