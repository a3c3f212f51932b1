package com.welretia.sdk.plugin;

import android.util.Log;

import java.util.Map;

/**
 * Records analytics events by writing their name and data to the Android log.
 */
public class WelretiaAnalytics {

    private static final String TAG = "WelretiaAnalytics";

    private static WelretiaAnalytics instance = null;

    private WelretiaAnalytics() {
    }

    public static WelretiaAnalytics getInstance() {
        if (instance == null) {
            instance = new WelretiaAnalytics();
        }
        return instance;
    }

    public void event(String name, Map<String, Object> data) {
        Log.i(TAG, name + " " + data);
    }
}
