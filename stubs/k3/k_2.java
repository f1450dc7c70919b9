// Stand-in for the completion listener the Realtime Database pairs with a write's task (shrunk k3.k_2).
package k3;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class k_2 {
    private final TaskCompletionSource<Void> source;

    public k_2(TaskCompletionSource<Void> source) {
        this.source = source;
    }

    /** The write at ref is done. */
    public void onComplete(c3.c_2 ref) {
        source.setResult(null);
    }
}
