// Stand-in for androidx.activity.EdgeToEdge.
package androidx.activity;

import android.app.Activity;

public final class EdgeToEdge {
    /** Lets the activity's content draw behind the system bars (the views pad themselves by the insets). */
    public static void enable(Activity activity) {
        activity.getWindow().setDecorFitsSystemWindows(false);
    }
}
