/*
 * Handles success and failure of user Firestore tasks and picks its behavior by kind.
 * UserRepository uses kind 1 for saving, 2 for single-read failures and 4 for reading every user.
 */
package app.chat;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.dranemex.kjlajfgnrty.base.User;

import java.util.ArrayList;
import java.util.List;

import v3.v_2;
import v3.w_2;

public final class UserTaskListener implements OnSuccessListener, OnFailureListener {

    public final int kind;
    public final UserCallback callback;

    public UserTaskListener(UserCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onFailure(Exception exception) {
        switch (this.kind) {
            // Kinds 2 and 3 add the prefix "Error fetching user: ". Any other kind forwards the
            // raw exception message, which may be null.
            case 2:
            case 3: {
            callback.onFailure("Error fetching user: " + exception.getMessage());
            return;
            }
            default: {
            String errorMessage = exception.getMessage();
            callback.onFailure(errorMessage);
            }        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            // Only kind 4 treats the result as a query snapshot; other kinds ignore it and just
            // call onSuccess.
            case 4: {
            // Convert Firestore documents into a list of User objects
            List<User> users = new ArrayList<>();
            for (Object document : (w_2) result) {
                User user = (User) ((v_2) document).b();
                users.add(user);
            }
            // Provide the fetched list to the callback
            callback.onAllUsersLoaded(users);
            return;
            }
            default: {
            callback.onSuccess();
            }
        }
    }
}
