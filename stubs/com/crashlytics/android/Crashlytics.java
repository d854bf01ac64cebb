// Stands in for Fabric's Crashlytics (a crash-report service): non-fatal exceptions are written
// to the log.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
    private Crashlytics() {
    }

    public static void logException(Throwable throwable) {
        Log.e("Crashlytics", "non-fatal exception", throwable);
    }
}
