/*
 * Stand-in for Fabric's Crashlytics (not served here): a non-fatal exception is written to the
 * log (tag "Crashlytics") instead of being sent to the crash-reporting service.
 */
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
    private Crashlytics() {
    }

    public static void logException(Throwable throwable) {
        Log.e("Crashlytics", "Non-fatal exception logged", throwable);
    }
}
