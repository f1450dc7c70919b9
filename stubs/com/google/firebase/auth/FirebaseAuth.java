// Stand-in for Firebase Authentication's FirebaseAuth: email/password accounts held in memory for the
// life of the process. As the SDK's, the work is answered later: tasks complete on the main looper.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.Callable;

public final class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    private final HashMap<String, Z2.c_2> users = new HashMap<>();
    private final HashMap<String, String> passwords = new HashMap<>();
    private final Random random = new Random();
    /** The signed-in user, or null. */
    public Y2.l_2 f;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public Task<Object> createUserWithEmailAndPassword(String email, String password) {
        return signIn(() -> {
            if (password.length() < 6) {
                throw new Exception("The given password is invalid. [ Password should be at least 6 characters ]");
            }
            if (users.containsKey(email)) {
                throw new Exception("The email address is already in use by another account.");
            }
            StringBuilder uid = new StringBuilder();
            while (uid.length() < 28) {
                uid.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".charAt(random.nextInt(62)));
            }
            Z2.c_2 user = new Z2.c_2(new Z2.a_2(uid.toString()));
            users.put(email, user);
            passwords.put(email, password);
            return user;
        });
    }

    public Task<Object> signInWithEmailAndPassword(String email, String password) {
        return signIn(() -> {
            if (!users.containsKey(email)) {
                throw new Exception("There is no user record corresponding to this identifier. The user may have been deleted.");
            }
            if (!passwords.get(email).equals(password)) {
                throw new Exception("The password is invalid or the user does not have a password.");
            }
            return users.get(email);
        });
    }

    /** Runs the account work on the main looper; on success the user is signed in, then the task completes. */
    private Task<Object> signIn(Callable<Z2.c_2> work) {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            Z2.c_2 user;
            try {
                user = work.call();
            } catch (Exception e) {
                source.setException(e);
                return;
            }
            f = user;
            source.setResult(user);
        });
        return source.getTask();
    }
}
