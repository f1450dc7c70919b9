// Stand-in for Cloud Firestore's FirebaseAuthCredentialsProvider (shrunk w3.d_2): f counts token
// changes; z() asks for a token of the signed-in user.
package w3;

import android.os.Handler;
import android.os.Looper;

import app.chat.RandomUsersHandler;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;

import java.util.UUID;

public final class d_2 {
    public int f;

    /** A token request; the continuation (RandomUsersHandler.then) asks again if f changed meanwhile. */
    public synchronized Task z() {
        Y2.l_2 user = FirebaseAuth.getInstance().f;
        TaskCompletionSource<Y2.m_2> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (user == null) {
                source.setException(new Exception("Please sign in before trying to get a token."));
            } else {
                source.setResult(new Y2.m_2(UUID.randomUUID().toString()));
            }
        });
        return source.getTask().continueWithTask(new RandomUsersHandler(this, f));
    }
}
