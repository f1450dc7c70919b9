// Stand-in for Cloud Firestore's FirebaseFirestore: collections of documents held in memory for the
// life of the process. As the SDK's, requests are answered later: tasks complete on the main looper.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.TreeMap;
import java.util.function.Supplier;

public final class FirebaseFirestore {
    private static final FirebaseFirestore instance = new FirebaseFirestore();
    private final HashMap<String, TreeMap<String, v3.v_2>> collections = new HashMap<>();

    public static FirebaseFirestore getInstance() {
        return instance;
    }

    public CollectionReference collection(String name) {
        return new CollectionReference(this, name);
    }

    /** The documents of a collection by id. */
    TreeMap<String, v3.v_2> documents(String collection) {
        return collections.computeIfAbsent(collection, k -> new TreeMap<>());
    }

    /** Does the work on the main looper and completes the task with its result. */
    <T> Task<T> run(Supplier<T> work) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> source.setResult(work.get()));
        return source.getTask();
    }
}
