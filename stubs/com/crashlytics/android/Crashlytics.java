package com.crashlytics.android;

import android.util.Log;

/**
 * Stand-in for crash reporting: log lines go to the device log only.
 */
public class Crashlytics {
    public static void log(String message) {
        // Crashlytics itself keeps such a line for the next crash report rather than the device
        // log.
        Log.i("Crashlytics", message);
    }
}
