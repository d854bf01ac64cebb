/*
 * Stand-in for Firebase's FirebaseInstanceId (Firebase is not served here): a random token made
 * on first use and kept in the app's private preferences "firebase_instance_id", so it stays the
 * same for as long as the app stays installed.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;

public class FirebaseInstanceId {
    private final Context context;
    private String token;

    private FirebaseInstanceId(Context context) {
        this.context = context;
    }

    public static FirebaseInstanceId getInstance() {
        return FirebaseApp.getInstance().get(FirebaseInstanceId.class, app -> new FirebaseInstanceId(app.getApplicationContext()));
    }

    public Task<InstanceIdResult> getInstanceId() {
        String value = token();
        TaskCompletionSource<InstanceIdResult> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> source.setResult(() -> value));
        return source.getTask();
    }

    private synchronized String token() {
        if (token != null) return token;
        SharedPreferences preferences = context == null ? null
                : context.getSharedPreferences("firebase_instance_id", Context.MODE_PRIVATE);
        token = preferences == null ? null : preferences.getString("token", null);
        if (token == null) {
            byte[] bytes = new byte[105];
            new SecureRandom().nextBytes(bytes);
            token = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            if (preferences != null) preferences.edit().putString("token", token).commit();
        }
        return token;
    }
}
