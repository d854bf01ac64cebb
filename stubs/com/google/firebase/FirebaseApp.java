/*
 * Stand-in for Firebase's com.google.firebase.FirebaseApp (Firebase is not served here): the
 * default app of the running Application. Each service (Firestore, Auth, Storage, instance id)
 * keeps one instance per FirebaseApp, so a new process, or a new Robolectric application, starts
 * with fresh services.
 */
package com.google.firebase;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
    /** Builds a service instance for an app. */
    public interface ComponentFactory<T> {
        T create(FirebaseApp app);
    }

    private static FirebaseApp current;

    private final Context applicationContext;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** The default app of the current Application (android.app.ActivityThread.currentApplication()). */
    public static synchronized FirebaseApp getInstance() {
        Application application = currentApplication();
        if (current == null || current.applicationContext != application) {
            current = new FirebaseApp(application);
        }
        return current;
    }

    /** The Application, or null outside an Android process. */
    public Context getApplicationContext() {
        return applicationContext;
    }

    /** This app's instance of a service, created by the factory on first use. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Class<T> type, ComponentFactory<T> factory) {
        Object component = components.get(type);
        if (component == null) {
            component = factory.create(this);
            components.put(type, component);
        }
        return (T) component;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
