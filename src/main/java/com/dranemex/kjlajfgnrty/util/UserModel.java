package com.dranemex.kjlajfgnrty.util;

import com.dranemex.kjlajfgnrty.base.User;

import java.util.List;

/**
 * The signed-in user, the Firebase user behind it and the list of all users.
 */
public class UserModel {
    private User user;
    private List<User> userList;
    private Y2.l_2 firebaseUser;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public List<User> getUserList() {
        return userList;
    }

    public void setUserList(List<User> userList) {
        this.userList = userList;
    }

    public Y2.l_2 getFirebaseUser() {
        return firebaseUser;
    }

    public void setFirebaseUser(Y2.l_2 firebaseUser) {
        this.firebaseUser = firebaseUser;
    }
}
