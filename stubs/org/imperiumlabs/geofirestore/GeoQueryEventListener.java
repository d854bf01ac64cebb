/*
 * Stand-in for GeoFirestore's GeoQueryEventListener (org.imperiumlabs.geofirestore, not served
 * here): the events of a GeoQuery, on the main thread.
 */
package org.imperiumlabs.geofirestore;

import com.google.firebase.firestore.GeoPoint;

public interface GeoQueryEventListener {
    void onKeyEntered(String documentID, GeoPoint location);

    void onKeyExited(String documentID);

    void onKeyMoved(String documentID, GeoPoint location);

    void onGeoQueryReady();

    void onGeoQueryError(Exception exception);
}
