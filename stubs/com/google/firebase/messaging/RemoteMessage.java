/*
 * Stand-in for Firebase Messaging's RemoteMessage (Firebase is not served here): a push message
 * built from its Bundle as the real one is: "gcm.notification.title"/"gcm.notification.body"
 * (or "gcm.n.title"/"gcm.n.body") make the notification, and keys outside the "google.",
 * "gcm." and "from" namespace are the data.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public Notification getNotification() {
        for (String key : bundle.keySet()) {
            if (key.startsWith("gcm.notification.") || key.startsWith("gcm.n.")) return new Notification(bundle);
        }
        return null;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(Bundle bundle) {
            title = value(bundle, "title");
            body = value(bundle, "body");
        }

        private static String value(Bundle bundle, String key) {
            String value = bundle.getString("gcm.n." + key);
            return value != null ? value : bundle.getString("gcm.notification." + key);
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
