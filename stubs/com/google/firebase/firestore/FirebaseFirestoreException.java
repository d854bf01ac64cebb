/*
 * Stand-in for Firestore's FirebaseFirestoreException (Firebase is not served here): the error a
 * failed read, write or listener reports.
 */
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(String detailMessage) {
        super(detailMessage);
    }
}
