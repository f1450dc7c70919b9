package com.dranemex.kjlajfgnrty.fragemtn;

import android.util.Log;

import app.chat.RandomUsersCallback;

import com.dranemex.kjlajfgnrty.base.User;

import java.util.ArrayList;

/**
 * HomeFragment's random users callback. The card stack shows UserModel's list, so the result is
 * only logged.
 */
public final class HomeRandomUsersCallback implements RandomUsersCallback {
    public final int kind;

    public HomeRandomUsersCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onRandomUsers(ArrayList<User> randomUsers) {
        Log.d("HomeFragment", "random users: " + randomUsers.size());
    }

    @Override
    public void onNoUsers() {
        Log.d("HomeFragment", "no random users");
    }
}
