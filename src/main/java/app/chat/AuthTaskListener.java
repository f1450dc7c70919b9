/*
 * Turns a completed Play Services Task into AuthCallback calls. On success it hands over the
 * client's FirebaseAuth field f as the user. On failure it passes the message of the task's
 * exception.
 */
package app.chat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class AuthTaskListener implements OnCompleteListener {
    public final int kind;
    public final AuthClient client;
    public final AuthCallback callback;

    public AuthTaskListener(AuthClient client, AuthCallback callback, int kind) {
        this.kind = kind;
        this.client = client;
        this.callback = callback;
    }

    @Override
    public final void onComplete(final Task task) {
        // Every kind runs the same code. Success is checked first because getException() only
        // holds a cause once the task has failed.
        switch (this.kind) {
            case 0: {
            if (task.isSuccessful()) {
                this.callback.onSuccess(this.client.auth.f);
            } else {
                this.callback.onError(task.getException().getMessage());
            }
            }
            
            break;
            default: {
            if (task.isSuccessful()) {
                this.callback.onSuccess(this.client.auth.f);
            } else {
                this.callback.onError(task.getException().getMessage());
            }
            }
                                }
    }
}
