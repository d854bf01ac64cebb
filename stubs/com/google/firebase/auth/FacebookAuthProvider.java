/*
 * Stand-in for Firebase Auth's FacebookAuthProvider (Firebase is not served here): turns the
 * Facebook access token (JSON, see AuthCredential) into a credential.
 */
package com.google.firebase.auth;

public class FacebookAuthProvider {
    public static final String PROVIDER_ID = "facebook.com";

    private FacebookAuthProvider() {
    }

    public static AuthCredential getCredential(String accessToken) {
        if (accessToken == null) throw new IllegalArgumentException("accessToken must not be null");
        return new AuthCredential(PROVIDER_ID, accessToken) {
        };
    }
}
