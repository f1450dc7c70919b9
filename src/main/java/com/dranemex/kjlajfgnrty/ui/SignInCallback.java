/*
 * Carries one sign-in attempt through to HomeActivity. signIn starts the email and password
 * sign-in through AuthClient, with an AuthTaskListener in mode 0 that is given this object as its
 * AuthCallback. onSuccess keeps the result, stores the credentials and asks UserRepository for the
 * user by id. onUserLoaded then fills the shared UserModel and opens HomeActivity in a cleared
 * task. The calls run in the order signIn, onSuccess, onUserLoaded, and any failure along the way
 * ends in a toast on the given activity.
 */
package com.dranemex.kjlajfgnrty.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.dranemex.kjlajfgnrty.base.User;
import com.dranemex.kjlajfgnrty.util.MyApplication;
import com.dranemex.kjlajfgnrty.util.UserModel;

import app.chat.AuthCallback;
import app.chat.AuthClient;
import app.chat.AuthTaskListener;
import app.chat.UserCallback;
import app.chat.UserRepository;

import java.util.List;

/**
 * Signs in with an email and password, keeps them, loads the user by id and opens HomeActivity.
 * LoginActivity and MainActivity (stored credentials) both sign in through it. Errors are toasted.
 */
public final class SignInCallback implements AuthCallback, UserCallback {
    public final Activity activity;
    public final String email;
    public final String password;
    /**
     * Set in onSuccess and read in onUserLoaded, which can only follow the loadUser call that
     * onSuccess starts.
     */
    public Y2.l_2 firebaseUser;

    public SignInCallback(Activity activity, String email, String password) {
        this.activity = activity;
        this.email = email;
        this.password = password;
    }

    public void signIn() {
        AuthClient client = new AuthClient();
        client.auth.signInWithEmailAndPassword(email, password)
        .addOnCompleteListener(new AuthTaskListener(client, this, 0));
    }

    /** The "Password" preferences that MainActivity reads at start and MineFragment blanks. */
    public static void keepCredentials(Context context, String email, String password) {
        // apply returns before the values reach disk; reads in the same process still see them at
        // once.
        context.getSharedPreferences("Password", Context.MODE_PRIVATE).edit()
                .putString("email", email)
                .putString("passwords", password)
                .apply();
    }

    @Override
    public void onSuccess(Y2.l_2 user) {
        firebaseUser = user;
        keepCredentials(activity, email, password);
        // Uses the same id expression as MainActivity when it builds the new User, so the record
        // saved at sign-up is the one looked up here.
        new UserRepository().loadUser(((Z2.c_2) user).b.a, this);
    }

    @Override
    public void onError(String errorMessage) {
        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUserLoaded(User user) {
        UserModel userModel = ((MyApplication) activity.getApplication()).getUserModel();
        userModel.setUser(user);
        userModel.setFirebaseUser(firebaseUser);
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void onFailure(String errorMessage) {
        // Load failures are shown the same way as sign-in failures.
        onError(errorMessage);
    }

    @Override
    public void onAllUsersLoaded(List<User> users) {
    }

    @Override
    public void onSuccess() {
    }
}
