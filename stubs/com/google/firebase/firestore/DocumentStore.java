/*
 * Stand-in for the Firestore backend and client cache (Firebase is not served here): the in-memory
 * documents of one FirebaseFirestore, its snapshot listeners, the seed data it starts from
 * (seed.json beside this class: collection -> document id -> fields) and a plain stand-in for the
 * backend's phone check. Listeners and task results are delivered on the main looper.
 *
 * Phone check: a users or companies document written with phone_status 0, an empty phone_code
 * and a phone (the field "phone", or "presentation.phone" for users) gets a random 4-digit code,
 * logged with tag "PhoneCheck" as "code 1234 sent to <phone> (users/<id>)", and phone_status 2.
 * One written with phone_status 0 and a phone_code gets phone_status 3 when the code is the last
 * one sent for that document, else -3. The backend's answer is posted to the main looper.
 */
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

/**
 * Keeps every document of one FirebaseFirestore in memory, keyed by full path, and answers reads,
 * writes and listeners from it with no server, so nothing here raises the network or permission
 * errors Firestore can deliver. Each write changes the map at once, then re-reads every registered
 * listener's snapshot and posts those that changed, then runs the phone check. Write tasks from
 * completed() are posted after those events.
 */
final class DocumentStore {
    static final String PHONE_CHECK_TAG = "PhoneCheck";
    private static final String AUTO_ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Registration> registrations = new CopyOnWriteArrayList<>();
    private final Map<String, String> sentCodes = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    DocumentStore() {
        seed();
    }

    // ----- paths

    static String checkPath(String path, boolean collection) {
        if (path == null || path.isEmpty()) {
            throw new IllegalArgumentException("Provided path must not be empty.");
        }
        String[] segments = path.split("/", -1);
        for (String segment : segments) {
            if (segment.isEmpty()) {
                throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
            }
        }
        if ((segments.length % 2 == 1) != collection) {
            throw new IllegalArgumentException("Invalid " + (collection ? "collection" : "document")
                    + " reference. " + (collection ? "Collection" : "Document") + " references must have an "
                    + (collection ? "odd" : "even") + " number of segments, but " + path + " has " + segments.length);
        }
        return path;
    }

    static String autoId() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) id.append(AUTO_ID_CHARS.charAt(RANDOM.nextInt(AUTO_ID_CHARS.length())));
        return id.toString();
    }

    private static String parent(String documentPath) {
        return documentPath.substring(0, documentPath.lastIndexOf('/'));
    }

    /** The value at a dotted field path, or null. */
    static Object fieldValue(Map<String, Object> data, String fieldPath) {
        Object value = data;
        for (String name : fieldPath.split("\\.")) {
            if (!(value instanceof Map)) return null;
            value = ((Map<?, ?>) value).get(name);
        }
        return value;
    }

    private static boolean hasField(Map<String, Object> data, String fieldPath) {
        String[] names = fieldPath.split("\\.");
        Object value = data;
        for (String name : names) {
            if (!(value instanceof Map) || !((Map<?, ?>) value).containsKey(name)) return false;
            value = ((Map<?, ?>) value).get(name);
        }
        return true;
    }

    // ----- reads

    synchronized DocumentSnapshot snapshot(DocumentReference reference) {
        @SuppressWarnings("unchecked")
        Map<String, Object> data = (Map<String, Object>) CustomClassMapper.copy(documents.get(reference.path));
        return new DocumentSnapshot(reference, data);
    }

    synchronized QuerySnapshot snapshot(Query query) {
        List<DocumentSnapshot> matches = new ArrayList<>();
        String prefix = query.collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> e : documents.entrySet()) {
            String path = e.getKey();
            if (matches.size() >= query.limit) break;
            if (!path.startsWith(prefix) || path.indexOf('/', prefix.length()) >= 0) continue;
            boolean match = true;
            for (Object[] filter : query.filters) {
                String field = (String) filter[0];
                if (!hasField(e.getValue(), field) || !sameValue(fieldValue(e.getValue(), field), filter[1])) {
                    match = false;
                    break;
                }
            }
            if (match) {
                @SuppressWarnings("unchecked")
                Map<String, Object> data = (Map<String, Object>) CustomClassMapper.copy(e.getValue());
                matches.add(new DocumentSnapshot(new DocumentReference(query.firestore, path), data));
            }
        }
        return new QuerySnapshot(matches);
    }

    /** Firestore equality: numbers compare by value whether stored as Long or Double. */
    private static boolean sameValue(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Long && b instanceof Long) return a.equals(b);
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return Objects.equals(a, b);
    }

    // ----- writes

    /** Replaces (or with merge, merges into) the document; null fields delete it. */
    void write(String path, Map<String, Object> fields, boolean merge) {
        synchronized (this) {
            Map<String, Object> stored = documents.get(path);
            if (fields == null) {
                documents.remove(path);
            } else if (merge && stored != null) {
                mergeInto(stored, fields);
            } else {
                @SuppressWarnings("unchecked")
                Map<String, Object> copy = (Map<String, Object>) CustomClassMapper.copy(fields);
                documents.put(path, copy);
            }
        }
        changed(path);
    }

    /** Sets dotted field paths in an existing document; false when it does not exist. */
    boolean update(String path, Map<String, Object> updates) {
        synchronized (this) {
            Map<String, Object> stored = documents.get(path);
            if (stored == null) return false;
            for (Map.Entry<String, Object> e : updates.entrySet()) {
                String[] names = e.getKey().split("\\.");
                Map<String, Object> target = stored;
                for (int i = 0; i < names.length - 1; i++) {
                    Object child = target.get(names[i]);
                    if (!(child instanceof Map)) {
                        child = new LinkedHashMap<String, Object>();
                        target.put(names[i], child);
                    }
                    @SuppressWarnings("unchecked")
                    Map<String, Object> next = (Map<String, Object>) child;
                    target = next;
                }
                target.put(names[names.length - 1], CustomClassMapper.copy(e.getValue()));
            }
        }
        changed(path);
        return true;
    }

    @SuppressWarnings("unchecked")
    private static void mergeInto(Map<String, Object> stored, Map<String, Object> fields) {
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            Object old = stored.get(e.getKey());
            if (old instanceof Map && e.getValue() instanceof Map) {
                mergeInto((Map<String, Object>) old, (Map<String, Object>) e.getValue());
            } else {
                stored.put(e.getKey(), CustomClassMapper.copy(e.getValue()));
            }
        }
    }

    private void changed(String path) {
        for (Registration registration : registrations) registration.refresh();
        phoneCheck(path);
    }

    /** A task that completes on the main looper, after the listener events already posted. */
    <T> Task<T> completed(T result, Exception error) {
        // The task always completes on the next turn of the main looper whatever the network,
        // whereas a Firestore write task waits for the backend to acknowledge the write and stays
        // pending while offline.
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        main.post(() -> {
            if (error != null) source.setException(error);
            else source.setResult(result);
        });
        return source.getTask();
    }

    // ----- snapshot listeners

    <T> ListenerRegistration listen(Supplier<T> snapshots, EventListener<T> listener) {
        Registration registration = new Registration(snapshots, listener);
        registrations.add(registration);
        registration.refresh();
        return registration;
    }

    private final class Registration implements ListenerRegistration {
        private final Supplier<?> snapshots;
        private final EventListener<Object> listener;
        private Object last;
        private volatile boolean active = true;

        @SuppressWarnings("unchecked")
        Registration(Supplier<?> snapshots, EventListener<?> listener) {
            this.snapshots = snapshots;
            this.listener = (EventListener<Object>) listener;
        }

        /** Posts the current snapshot when it differs from the last one posted. */
        synchronized void refresh() {
            if (!active) return;
            Object snapshot = snapshots.get();
            if (snapshot.equals(last)) return;
            last = snapshot;
            main.post(() -> {
                // Listeners here only ever receive a null error; Firestore's can receive a
                // FirebaseFirestoreException, for example when security rules deny the read.
                if (active) listener.onEvent(snapshot, null);
            });
        }

        @Override
        public void remove() {
            active = false;
            registrations.remove(this);
        }
    }

    // ----- the backend's phone check

    private void phoneCheck(String path) {
        String collection = parent(path);
        if (!collection.equals("users") && !collection.equals("companies")) return;
        Map<String, Object> data;
        synchronized (this) {
            data = documents.get(path);
            if (data == null) return;
            Object status = data.get("phone_status");
            if (!(status instanceof Number) || ((Number) status).doubleValue() != 0) return;
            Object phone = data.get("phone");
            if (!(phone instanceof String) || ((String) phone).isEmpty()) phone = fieldValue(data, "presentation.phone");
            Object code = data.get("phone_code");
            if (code instanceof String && !((String) code).isEmpty()) {
                long result = code.equals(sentCodes.get(path)) ? 3 : -3;
                later(() -> answer(path, result));
            } else if (phone instanceof String && !((String) phone).isEmpty()) {
                String sent = String.format(java.util.Locale.ROOT, "%04d", RANDOM.nextInt(10000));
                sentCodes.put(path, sent);
                String to = (String) phone;
                later(() -> {
                    Log.i(PHONE_CHECK_TAG, "code " + sent + " sent to " + to + " (" + path + ")");
                    answer(path, 2);
                });
            }
        }
    }

    /** Runs after the write's own task has completed, as the backend answers an acknowledged write. */
    private void later(Runnable backend) {
        main.post(() -> main.post(backend));
    }

    private void answer(String path, long status) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("phone_status", status);
        synchronized (this) {
            if (!documents.containsKey(path)) return;
        }
        write(path, fields, true);
    }

    // ----- seed data

    private void seed() {
        try (InputStream in = FirebaseFirestore.class.getResourceAsStream("seed.json")) {
            if (in == null) return;
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            // The starting contents come from this resource rather than from a server: without it
            // the database starts empty, and every change lasts only as long as this store.
            JSONObject collections = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            for (Iterator<String> c = collections.keys(); c.hasNext(); ) {
                String collection = c.next();
                JSONObject docs = collections.getJSONObject(collection);
                for (Iterator<String> d = docs.keys(); d.hasNext(); ) {
                    String id = d.next();
                    @SuppressWarnings("unchecked")
                    Map<String, Object> fields = (Map<String, Object>) fromJson(docs.getJSONObject(id));
                    documents.put(collection + "/" + id, fields);
                }
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Firestore seed data could not be read", e);
        }
    }

    private static Object fromJson(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            JSONObject object = (JSONObject) json;
            for (Iterator<String> k = object.keys(); k.hasNext(); ) {
                String key = k.next();
                map.put(key, fromJson(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            JSONArray array = (JSONArray) json;
            for (int i = 0; i < array.length(); i++) list.add(fromJson(array.get(i)));
            return list;
        }
        if (json == JSONObject.NULL) return null;
        if (json instanceof Integer || json instanceof Long) return ((Number) json).longValue();
        if (json instanceof Number) return ((Number) json).doubleValue();
        return json;
    }
}
