/*
 * Turns a fetched document snapshot into UserCallback results. A non-null field c means the
 * document exists, and b() converts it to a User. Missing documents and null conversions both end
 * in onFailure, with messages naming the requested userId.
 */
package app.chat;

import com.google.android.gms.tasks.OnSuccessListener;
import com.dranemex.kjlajfgnrty.base.User;

public final class UserLoadListener implements OnSuccessListener<v3.g> {
    public final int kind;
    public final UserCallback callback;
    public final String userId;

    public UserLoadListener(UserCallback callback, String userId, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.userId = userId;
    }

    @Override
    public final void onSuccess(final v3.g snapshot) {
        // Every kind runs identical code; UserRepository.loadUser passes kind 0.
        switch (this.kind) {
            case 0: {
            boolean exists = snapshot.c != null;
            if (exists) {
                User user = (User) snapshot.b();
                if (user != null) {
                    callback.onUserLoaded(user);
                } else {
                    // A document that exists but converts to null is reported as a parse failure,
                    // kept apart from the not-found message below.
                    callback.onFailure("Failed to parse user data for ID: " + userId);
                }
            } else {
                callback.onFailure("User with ID: " + userId + " not found.");
            }
            }
            
            break;
            default: {
            boolean exists = snapshot.c != null;
            if (exists) {
                User user = (User) snapshot.b();
                if (user != null) {
                    callback.onUserLoaded(user);
                } else {
                    callback.onFailure("Failed to parse user data for ID: " + userId);
                }
            } else {
                callback.onFailure("User with ID: " + userId + " not found.");
            }
            }
                }
    }
}
