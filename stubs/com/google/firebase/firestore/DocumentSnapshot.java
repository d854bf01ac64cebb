/*
 * Stand-in for Firestore's DocumentSnapshot (Firebase is not served here): the content of one
 * document of the in-memory database at one moment; getData() is null when it does not exist.
 */
package com.google.firebase.firestore;

import java.util.Map;
import java.util.Objects;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return reference.getId();
    }

    /** A copy of the fields: maps are HashMaps, lists ArrayLists, whole numbers Longs. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> getData() {
        return data == null ? null : (Map<String, Object>) CustomClassMapper.copy(data);
    }

    /** The value of a field; a dotted path reaches into maps. */
    public Object get(String field) {
        return CustomClassMapper.copy(DocumentStore.fieldValue(data, field));
    }

    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : CustomClassMapper.decode(data, valueType);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentSnapshot && ((DocumentSnapshot) o).reference.equals(reference)
                && Objects.equals(((DocumentSnapshot) o).data, data);
    }

    @Override
    public int hashCode() {
        return reference.hashCode() * 31 + Objects.hashCode(data);
    }
}
