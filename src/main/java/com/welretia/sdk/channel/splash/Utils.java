/*
 * Keeps boolean flags in one private SharedPreferences file; reads and writes both go through the
 * field that initPreferences sets, so it has to be called first.
 */
package com.welretia.sdk.channel.splash;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The splash ad's "show" and "click" flags, kept in SharedPreferences.
 */
public class Utils {

    private static final String PREFERENCES_NAME = "welretia_splash";

    private static SharedPreferences preferences;

    public static void initPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static boolean readPreferences(String key) {
        // A key never written reads as false.
        return preferences.getBoolean(key, false);
    }

    public static void writePreferences(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
