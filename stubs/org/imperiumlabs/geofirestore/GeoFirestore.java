/*
 * Stand-in for GeoFirestore (org.imperiumlabs.geofirestore, not served here) on the Firestore
 * stand-in: setLocation merges "g" (the point's geohash, 10 characters) and "l" (the GeoPoint)
 * into a document of the collection; queryAtLocation finds the documents whose "l" lies within a
 * radius in km (great-circle distance).
 */
package org.imperiumlabs.geofirestore;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.SetOptions;

import java.util.HashMap;
import java.util.Map;

public class GeoFirestore {
    private static final String BASE32 = "0123456789bcdefghjkmnpqrstuvwxyz";

    /** Called when a location write has finished; the exception is null on success. */
    public interface CompletionListener {
        void onComplete(Exception exception);
    }

    final CollectionReference collectionReference;

    public GeoFirestore(CollectionReference collectionReference) {
        this.collectionReference = collectionReference;
    }

    public void setLocation(String documentID, GeoPoint location, CompletionListener completionListener) {
        if (documentID == null) throw new NullPointerException("documentID");
        Map<String, Object> fields = new HashMap<>();
        fields.put("g", geohash(location.getLatitude(), location.getLongitude(), 10));
        fields.put("l", location);
        collectionReference.document(documentID).set(fields, SetOptions.merge()).addOnCompleteListener(task -> {
            if (completionListener != null) completionListener.onComplete(task.getException());
        });
    }

    public GeoQuery queryAtLocation(GeoPoint center, double radius) {
        return new GeoQuery(this, center, radius);
    }

    static String geohash(double latitude, double longitude, int precision) {
        double[] lat = {-90, 90};
        double[] lon = {-180, 180};
        StringBuilder hash = new StringBuilder();
        boolean even = true;
        int bit = 0;
        int ch = 0;
        while (hash.length() < precision) {
            double[] range = even ? lon : lat;
            double value = even ? longitude : latitude;
            double mid = (range[0] + range[1]) / 2;
            ch <<= 1;
            if (value >= mid) {
                ch |= 1;
                range[0] = mid;
            } else {
                range[1] = mid;
            }
            even = !even;
            if (++bit == 5) {
                hash.append(BASE32.charAt(ch));
                bit = 0;
                ch = 0;
            }
        }
        return hash.toString();
    }

    /** Great-circle distance in km, as GeoFire measures it. */
    static double distanceKm(GeoPoint a, GeoPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371.0088 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }
}
