/*
 * Receives single-user, all-users, plain-success and failure-message outcomes from user
 * operations.
 */
package app.chat;

import com.dranemex.kjlajfgnrty.base.User;

import java.util.List;

public interface UserCallback {
    void onUserLoaded(User user);
    void onAllUsersLoaded(List<User> users);
    void onSuccess();
    void onFailure(String errorMessage);
}
