/*
 * Turns a failed task into an error log entry carrying the exception, followed by an onNoUsers
 * call on the stored callback.
 */
package listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import app.chat.RandomUsersCallback;

/**
 * Failure listener of UserRepository.loadRandomUsers: logs the error and reports no users.
 */
public final class TaskFailureListener implements OnFailureListener {
    public final RandomUsersCallback callback;
    public final int kind;

    public TaskFailureListener(RandomUsersCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception exception) {
        Log.e("TaskFailureListener", "loadRandomUsers failed", exception);
        // Runs after logging, so the exception is recorded before the callback reacts to the empty
        // outcome.
        callback.onNoUsers();
    }
}
