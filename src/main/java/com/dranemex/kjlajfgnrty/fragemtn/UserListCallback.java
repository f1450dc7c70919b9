/*
 * Receives the random users for MakeFriendsFragment's Automatic tab. On a result it stores the
 * list in the fragment's AutomaticuserList field, then hands the same list to
 * addAutomactionUserList. When there are no users it only logs.
 */
package com.dranemex.kjlajfgnrty.fragemtn;

import android.util.Log;

import app.chat.RandomUsersCallback;

import com.dranemex.kjlajfgnrty.base.User;

import java.util.ArrayList;

/**
 * MakeFriendsFragment's Automatic tab: keeps the random users in AutomaticuserList and shows them.
 */
public final class UserListCallback implements RandomUsersCallback {
    public final MakeFriendsFragment fragment;
    public final int mode;

    public UserListCallback(MakeFriendsFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onRandomUsers(ArrayList<User> randomUsers) {
        // The field is set before addAutomactionUserList runs, so the fragment already holds the
        // list it is asked to show.
        fragment.AutomaticuserList = randomUsers;
        fragment.addAutomactionUserList(randomUsers);
    }

    /** The tab stays empty. */
    @Override
    public void onNoUsers() {
        Log.d("MakeFriendsFragment", "no users for the Automatic tab");
    }
}
