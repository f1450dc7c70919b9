package app.chat;

import com.google.firebase.firestore.FirebaseFirestore;

import listeners.TaskFailureListener;

public final class UserRepository {

    public final FirebaseFirestore db = FirebaseFirestore.b();

    /**
     * Queries the user collection through b(key). RandomUsersHandler picks 10 users, and failures
     * go to listener kind 9.
     */
    public final void loadRandomUsers(final String key, final RandomUsersCallback callback) {
        db.a("user")
        .b(key).a()
        .addOnSuccessListener(new RandomUsersHandler(callback))
        .addOnFailureListener(new TaskFailureListener(callback, 9));
    }
}
