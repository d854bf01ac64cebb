/*
 * Stand-in for Firebase Auth's GoogleAuthProvider (Firebase is not served here): turns the Google
 * sign-in ID token (JSON, see AuthCredential) into a credential.
 */
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        if (idToken == null && accessToken == null) {
            throw new IllegalArgumentException("Must specify an idToken or an accessToken.");
        }
        return new AuthCredential(PROVIDER_ID, idToken != null ? idToken : accessToken) {
        };
    }
}
