// Stand-in for Cloud Firestore's CollectionReference.
package com.google.firebase.firestore;

public final class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore db, String name) {
        super(db, name, null);
    }

    /** A query of every document except the one whose id is key. */
    public Query b(String key) {
        return new Query(db, collection, key);
    }

    public DocumentReference document(String id) {
        return new DocumentReference(db, collection, id);
    }
}
