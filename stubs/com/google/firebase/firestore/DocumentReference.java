/*
 * Stand-in for Firestore's DocumentReference (Firebase is not served here): reads, writes and
 * listens to one document of the in-memory database. Writes apply at once; their tasks and the
 * snapshot listeners they wake are delivered on the main looper.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads, writes and listens to one document by handing its path straight to the in-memory
 * DocumentStore of its FirebaseFirestore.
 */
public class DocumentReference {
    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public Task<DocumentSnapshot> get() {
        return firestore.store.completed(firestore.store.snapshot(this), null);
    }

    public Task<Void> set(Object data) {
        return write(data, false);
    }

    public Task<Void> set(Object data, SetOptions options) {
        // Any non-null SetOptions merges every given field, whereas Firestore's
        // SetOptions.mergeFields limits the merge to the named fields.
        return write(data, options != null);
    }

    private Task<Void> write(Object data, boolean merge) {
        Object encoded = CustomClassMapper.encode(data);
        if (!(encoded instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object");
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> fields = (Map<String, Object>) encoded;
        firestore.store.write(path, fields, merge);
        return firestore.store.completed(null, null);
    }

    /** Sets the named fields (dotted paths reach into maps); fails if the document does not exist. */
    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> updates = new LinkedHashMap<>();
        updates.put(field, CustomClassMapper.encode(value));
        // A trailing field name with no value after it is silently dropped here; Firestore throws
        // IllegalArgumentException for an odd count instead.
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            updates.put((String) moreFieldsAndValues[i], CustomClassMapper.encode(moreFieldsAndValues[i + 1]));
        }
        if (!firestore.store.update(path, updates)) {
            return firestore.store.completed(null,
                    new FirebaseFirestoreException("NOT_FOUND: No document to update: " + path));
        }
        return firestore.store.completed(null, null);
    }

    public Task<Void> delete() {
        firestore.store.write(path, null, false);
        return firestore.store.completed(null, null);
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.store.listen(() -> firestore.store.snapshot(this), listener);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentReference && ((DocumentReference) o).firestore == firestore
                && ((DocumentReference) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
