/*
 * Stand-in for Firestore's QuerySnapshot (Firebase is not served here): the documents a query
 * matched at one moment, in document id order.
 */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QuerySnapshot {
    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = Collections.unmodifiableList(documents);
    }

    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }

    public int size() {
        return documents.size();
    }

    public <T> List<T> toObjects(Class<T> clazz) {
        List<T> objects = new ArrayList<>();
        for (DocumentSnapshot document : documents) objects.add(document.toObject(clazz));
        return objects;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QuerySnapshot && ((QuerySnapshot) o).documents.equals(documents);
    }

    @Override
    public int hashCode() {
        return documents.hashCode();
    }
}
