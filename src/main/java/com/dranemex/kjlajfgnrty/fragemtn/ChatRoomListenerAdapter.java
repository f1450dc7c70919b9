package com.dranemex.kjlajfgnrty.fragemtn;

import android.util.Log;

import app.chat.RandomUsersCallback;

import com.dranemex.kjlajfgnrty.base.User;

import java.util.ArrayList;

/**
 * One class serves two interfaces, and target is cast per method: run() expects a HomeFragment
 * (mode 0), the random users callback a MakeFriendsFragment (mode 1, the Nearby tab).
 */
public final class ChatRoomListenerAdapter implements Runnable, RandomUsersCallback {
    public final Object target;
    public final int mode;

    public ChatRoomListenerAdapter(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    /** Called by HomeActivity once the users are loaded. */
    @Override
    public void run() {
        ((HomeFragment) target).init();
    }

    @Override
    public void onRandomUsers(ArrayList<User> randomUsers) {
        MakeFriendsFragment fragment = (MakeFriendsFragment) target;
        fragment.userList = randomUsers;
        fragment.addUserList(randomUsers);
    }

    /** The tab stays empty. */
    @Override
    public void onNoUsers() {
        Log.d("MakeFriendsFragment", "no users for the Nearby tab");
    }
}
