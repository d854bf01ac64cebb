/*
 * Stand-in for Firebase Auth's AuthCredential (Firebase is not served here): a sign-in provider's
 * token. The Google and Facebook sign-in stand-ins issue tokens that are JSON objects
 * {"email": ..., "name": ..., "id": ...} ("id" optional); the account is read from them.
 */
package com.google.firebase.auth;

public abstract class AuthCredential {
    final String provider;
    final String token;

    AuthCredential(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }
}
