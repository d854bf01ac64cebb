/*
 * Stand-in for GeoFirestore's GeoQuery (org.imperiumlabs.geofirestore, not served here): a live
 * query over the collection's documents whose "l" lies within the radius. A listener gets
 * onKeyEntered for each document inside, then onGeoQueryReady; later changes to the collection
 * give onKeyEntered, onKeyMoved and onKeyExited, until removeAllListeners.
 */
package org.imperiumlabs.geofirestore;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tracks which documents lie within the radius for each listener by giving it its own snapshot
 * listener on the whole collection and filtering by the great-circle distance of "l" alone,
 * ignoring "g", unlike GeoFirestore, which queries geohash ranges on "g" first.
 */
public class GeoQuery {
    private final GeoFirestore geoFirestore;
    private final GeoPoint center;
    private final double radius;
    private final List<ListenerRegistration> registrations = new ArrayList<>();

    GeoQuery(GeoFirestore geoFirestore, GeoPoint center, double radius) {
        this.geoFirestore = geoFirestore;
        this.center = center;
        this.radius = radius;
    }

    public void addGeoQueryEventListener(GeoQueryEventListener listener) {
        Map<String, GeoPoint> inside = new HashMap<>();
        boolean[] ready = {false};
        registrations.add(geoFirestore.collectionReference.addSnapshotListener((snapshot, error) -> {
            if (error != null) {
                listener.onGeoQueryError(error);
                return;
            }
            Map<String, GeoPoint> now = new HashMap<>();
            for (DocumentSnapshot document : snapshot.getDocuments()) {
                Object l = document.get("l");
                if (l instanceof GeoPoint && GeoFirestore.distanceKm(center, (GeoPoint) l) <= radius) {
                    now.put(document.getId(), (GeoPoint) l);
                }
            }
            for (String id : new ArrayList<>(inside.keySet())) {
                if (!now.containsKey(id)) {
                    inside.remove(id);
                    listener.onKeyExited(id);
                }
            }
            for (Map.Entry<String, GeoPoint> e : now.entrySet()) {
                GeoPoint before = inside.put(e.getKey(), e.getValue());
                if (before == null) listener.onKeyEntered(e.getKey(), e.getValue());
                else if (!before.equals(e.getValue())) listener.onKeyMoved(e.getKey(), e.getValue());
            }
            if (!ready[0]) {
                ready[0] = true;
                listener.onGeoQueryReady();
            }
        }));
    }

    public void removeAllListeners() {
        for (ListenerRegistration registration : registrations) registration.remove();
        registrations.clear();
    }
}
