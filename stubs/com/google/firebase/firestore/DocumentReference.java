// Stand-in for Cloud Firestore's DocumentReference.
package com.google.firebase.firestore;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.tasks.Task;

public final class DocumentReference {
    private static final ObjectMapper mapper = new ObjectMapper();
    private final FirebaseFirestore db;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore db, String collection, String id) {
        this.db = db;
        this.collection = collection;
        this.id = id;
    }

    /** Stores value's fields as they are now, with its class. */
    public Task<Void> set(Object value) {
        // Keeps value's Java class beside its fields; Firestore stores only the fields.
        v3.v_2 document = new v3.v_2(mapper.convertValue(value, Object.class), value.getClass());
        return db.run(() -> {
            db.documents(collection).put(id, document);
            return null;
        });
    }

    public Task<v3.g> get() {
        return db.run(() -> {
            v3.g document = db.documents(collection).get(id);
            return document != null ? document : new v3.g(null, null);
        });
    }
}
