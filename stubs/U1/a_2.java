// Stand-in for Cloud Firestore's Logger (shrunk U1.a_2), handing on to android.util.Log.
package U1;

import android.util.Log;

public final class a_2 {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
