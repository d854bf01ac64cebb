/*
 * Stand-in for Firestore's CollectionReference (Firebase is not served here): a collection of the
 * in-memory database; document() without an id makes a new random 20-character id.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.Collections;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, Collections.emptyList(), Long.MAX_VALUE);
    }

    public DocumentReference document() {
        return document(DocumentStore.autoId());
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, DocumentStore.checkPath(collectionPath + "/" + documentPath, false));
    }

    public Task<DocumentReference> add(Object data) {
        DocumentReference reference = document();
        reference.set(data);
        return firestore.store.completed(reference, null);
    }
}
