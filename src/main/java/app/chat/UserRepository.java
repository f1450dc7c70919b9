package app.chat;

import com.dranemex.kjlajfgnrty.base.User;
import com.google.firebase.firestore.FirebaseFirestore;

import listeners.TaskFailureListener;

public final class UserRepository {

    public final FirebaseFirestore db = FirebaseFirestore.getInstance();

    /**
     * Queries the user collection through b(key). RandomUsersHandler picks 10 users, and failures
     * go to listener kind 9.
     */
    public final void loadRandomUsers(final String key, final RandomUsersCallback callback) {
        db.collection("user")
        .b(key).get()
        .addOnSuccessListener(new RandomUsersHandler(callback))
        .addOnFailureListener(new TaskFailureListener(callback, 9));
    }

    /**
     * Stores the user in the user collection under its id, then onSuccess or onFailure.
     */
    public final void saveUser(final User user, final UserCallback callback) {
        db.collection("user").document(user.getId()).set(user)
        .addOnSuccessListener(new UserTaskListener(callback, 1))
        .addOnFailureListener(new UserTaskListener(callback, 1));
    }

    /**
     * Reads one user by id: onUserLoaded, or onFailure when it is missing or the read fails.
     */
    public final void loadUser(final String userId, final UserCallback callback) {
        db.collection("user").document(userId).get()
        .addOnSuccessListener(new UserLoadListener(callback, userId, 0))
        .addOnFailureListener(new UserTaskListener(callback, 2));
    }

    /**
     * Reads the whole user collection into onAllUsersLoaded.
     */
    public final void loadAllUsers(final UserCallback callback) {
        db.collection("user").get()
        .addOnSuccessListener(new UserTaskListener(callback, 4))
        .addOnFailureListener(new UserTaskListener(callback, 4));
    }
}
