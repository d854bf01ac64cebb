/*
 * Stand-in for Firebase Storage's FirebaseStorage (Firebase is not served here): objects are files
 * under the app's files dir, in "firebase-storage/<path>". Work is done at once; results come
 * through Tasks delivered on the main looper.
 */
package com.google.firebase.storage;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.io.File;
import java.util.concurrent.Callable;

public class FirebaseStorage {
    final Context context;
    final File root;
    private final Handler main = new Handler(Looper.getMainLooper());

    private FirebaseStorage(Context context) {
        this.context = context;
        File base = context != null ? context.getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
        root = new File(base, "firebase-storage");
    }

    public static FirebaseStorage getInstance() {
        return FirebaseApp.getInstance().get(FirebaseStorage.class, app -> new FirebaseStorage(app.getApplicationContext()));
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    public StorageReference getReference(String location) {
        return getReference().child(location);
    }

    /** Runs the work now and completes the source with its outcome on the main looper. */
    <T> void run(TaskCompletionSource<T> source, Callable<T> work) {
        T result = null;
        Exception error = null;
        try {
            result = work.call();
        } catch (Exception e) {
            error = e;
        }
        T value = result;
        Exception failure = error;
        main.post(() -> {
            if (failure != null) source.setException(failure);
            else source.setResult(value);
        });
    }
}
