/*
 * Stand-in for Firebase Auth's FirebaseAuth (Firebase is not served here): a local sign-in
 * service. A credential's token is the JSON object {"email": ..., "name": ..., "id": ...,
 * "photoUrl": ...} ("id" and "photoUrl" optional) issued by the Google and Facebook sign-in
 * stand-ins; each account (provider and email, or provider and id without an email) gets one
 * stable uid. The signed-in user is kept in the app's private preferences "firebase_auth_user",
 * so it survives a process restart as with the real SDK.
 */
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseAuth {
    private static final String PREFERENCES = "firebase_auth_user";

    private final SharedPreferences preferences;
    private FirebaseUser currentUser;

    private FirebaseAuth(Context context) {
        preferences = context == null ? null : context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        if (preferences != null && preferences.getString("uid", null) != null) {
            currentUser = new FirebaseUser(preferences.getString("uid", null), preferences.getString("email", null),
                    preferences.getString("displayName", null), preferences.getString("photoUrl", null));
        }
    }

    public static FirebaseAuth getInstance() {
        return FirebaseApp.getInstance().get(FirebaseAuth.class, app -> new FirebaseAuth(app.getApplicationContext()));
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        Exception error = null;
        FirebaseUser user = null;
        try {
            JSONObject account = new JSONObject(credential.token);
            String email = account.optString("email", "");
            String id = account.optString("id", "");
            if (email.isEmpty() && id.isEmpty()) throw new JSONException("no email and no id");
            String key = credential.provider + ":" + (email.isEmpty() ? "id:" + id : email.toLowerCase(java.util.Locale.ROOT));
            String uid = UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
            user = new FirebaseUser(uid, email.isEmpty() ? null : email, account.optString("name", null),
                    account.optString("photoUrl", null));
        } catch (JSONException e) {
            error = new IllegalArgumentException("The supplied auth credential is malformed or has expired.", e);
        }
        if (user != null) setCurrentUser(user);
        FirebaseUser signedIn = user;
        Exception failure = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure != null) source.setException(failure);
            else source.setResult(() -> signedIn);
        });
        return source.getTask();
    }

    public void signOut() {
        setCurrentUser(null);
    }

    private synchronized void setCurrentUser(FirebaseUser user) {
        currentUser = user;
        if (preferences == null) return;
        SharedPreferences.Editor editor = preferences.edit().clear();
        if (user != null) {
            editor.putString("uid", user.getUid()).putString("email", user.getEmail())
                    .putString("displayName", user.getDisplayName()).putString("photoUrl", user.photoUrlString());
        }
        editor.commit();
    }
}
