/*
 * Stand-in for Firestore's FirebaseFirestore (Firebase is not served here): the entry point to an
 * in-memory document database that lives as long as the app's process (one per Application, see
 * com.google.firebase.FirebaseApp) and starts from the seed data in seed.json beside this class.
 */
package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;

public class FirebaseFirestore {
    final DocumentStore store = new DocumentStore();
    private FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return FirebaseApp.getInstance().get(FirebaseFirestore.class, app -> new FirebaseFirestore());
    }

    public FirebaseFirestoreSettings getFirestoreSettings() {
        return settings;
    }

    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        this.settings = settings;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, DocumentStore.checkPath(collectionPath, true));
    }
}
