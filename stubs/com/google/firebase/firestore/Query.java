// Stand-in for Cloud Firestore's Query: the documents of a collection, in id order, less the one
// whose id is excludedId (when not null).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseFirestore db;
    final String collection;
    private final String excludedId;

    Query(FirebaseFirestore db, String collection, String excludedId) {
        this.db = db;
        this.collection = collection;
        this.excludedId = excludedId;
    }

    public Task<v3.w_2> get() {
        return db.run(() -> {
            List<v3.v_2> documents = new ArrayList<>();
            for (Map.Entry<String, v3.v_2> entry : db.documents(collection).entrySet()) {
                if (!entry.getKey().equals(excludedId)) {
                    documents.add(entry.getValue());
                }
            }
            return new v3.w_2(documents);
        });
    }
}
