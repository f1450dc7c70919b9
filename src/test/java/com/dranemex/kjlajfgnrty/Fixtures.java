package com.dranemex.kjlajfgnrty;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dranemex.kjlajfgnrty.base.User;
import com.dranemex.kjlajfgnrty.util.MyApplication;
import com.dranemex.kjlajfgnrty.util.UserModel;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Accounts and users for the tests, made through the Firebase stand-ins as the app makes them.
 * The stand-ins keep their data for the whole run, so every user is new and nothing counts on an
 * empty store.
 */
final class Fixtures {
    static final String PASSWORD = "secret1";
    private static final Map<String, String> EMAILS = new HashMap<>();

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A new account, and its user saved under its id in the "user" collection. */
    static User newUser(String name) {
        String email = UUID.randomUUID() + "@mail.test";
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, PASSWORD);
        idle();
        User user = new User(name, ((Z2.c_2) FirebaseAuth.getInstance().f).b.a, 25, 2, false, "About " + name);
        FirebaseFirestore.getInstance().collection("user").document(user.getId()).set(user);
        idle();
        EMAILS.put(user.getId(), email);
        return user;
    }

    static String email(User user) {
        return EMAILS.get(user.getId());
    }

    /** Signs in as LoginActivity leaves it: the UserModel holds the user and its Firebase user. */
    static UserModel signIn(User user) {
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email(user), PASSWORD);
        idle();
        UserModel model = ((MyApplication) RuntimeEnvironment.getApplication()).getUserModel();
        model.setUser(user);
        model.setFirebaseUser(FirebaseAuth.getInstance().f);
        return model;
    }
}
