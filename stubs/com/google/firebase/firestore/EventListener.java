/*
 * Stand-in for Firestore's EventListener (Firebase is not served here): receives each snapshot of
 * a document or query on the main thread.
 */
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
