/*
 * Stand-in for Firestore's Query (Firebase is not served here): equality filters (dotted paths
 * reach into maps) and a limit, evaluated on the in-memory database in document id order.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * Each builder call returns a new Query. get() builds its snapshot immediately, at the call,
 * whereas the Firestore SDK fetches results asynchronously.
 */
public class Query {
    final FirebaseFirestore firestore;
    final String collectionPath;
    final List<Object[]> filters;
    final long limit;

    Query(FirebaseFirestore firestore, String collectionPath, List<Object[]> filters, long limit) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.limit = limit;
    }

    public Query whereEqualTo(String field, Object value) {
        List<Object[]> more = new ArrayList<>(filters);
        more.add(new Object[]{field, CustomClassMapper.encode(value)});
        return new Query(firestore, collectionPath, more, limit);
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        return new Query(firestore, collectionPath, filters, limit);
    }

    public Task<QuerySnapshot> get() {
        return firestore.store.completed(firestore.store.snapshot(this), null);
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.store.listen(() -> firestore.store.snapshot(this), listener);
    }
}
