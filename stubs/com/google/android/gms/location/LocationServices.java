// Stands in for Play services' LocationServices (play-services-location, which needs Google Play
// services): hands out a FusedLocationProviderClient backed by the framework LocationManager.
package com.google.android.gms.location;

import android.app.Activity;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
