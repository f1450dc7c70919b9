package com.dranemex.kjlajfgnrty.util;

import android.app.Application;

/**
 * The application: sets up the Firebase app from the app's settings and keeps one UserModel for
 * the process.
 */
public class MyApplication extends Application {
    private final UserModel userModel = new UserModel();

    @Override
    public void onCreate() {
        super.onCreate();
        N2.i_2.initializeApp(this);
    }

    public UserModel getUserModel() {
        return userModel;
    }
}
