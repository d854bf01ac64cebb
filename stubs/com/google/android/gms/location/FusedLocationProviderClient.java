// Stands in for Play services' FusedLocationProviderClient (play-services-location, which needs
// Google Play services): the last location is the framework LocationManager's last known one,
// from the GPS provider, else the network provider, else the passive one (null when none has a
// fix), given through a Task as the real client does. Without a location permission the task
// fails with the SecurityException.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public Task<Location> getLastLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location location = null;
            for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
                if (location == null && manager != null && manager.getAllProviders().contains(provider)) {
                    location = manager.getLastKnownLocation(provider);
                }
            }
            return Tasks.forResult(location);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }
}
