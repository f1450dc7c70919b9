// Stand-in for androidx.activity.EdgeToEdge under its shrunk name androidx.activity.r_2.
package androidx.activity;

import android.app.Activity;

public final class r_2 {
    public static void a(Activity activity) {
        EdgeToEdge.enable(activity);
    }
}
