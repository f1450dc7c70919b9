/*
 * Holds a public FirebaseFirestore field that this class never assigns.
 */
package app.chat;

import com.google.firebase.firestore.FirebaseFirestore;

public final class FirestoreHolder {
    public FirebaseFirestore db;


}
