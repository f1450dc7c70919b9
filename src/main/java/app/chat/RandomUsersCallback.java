/*
 * Receives either randomly picked users or a signal that there are too few.
 */
package app.chat;

import com.dranemex.kjlajfgnrty.base.User;

import java.util.ArrayList;

public interface RandomUsersCallback {
    void onRandomUsers(ArrayList<User> randomUsers);
    void onNoUsers();
}
