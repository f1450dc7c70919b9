// Stand-in for androidx.core.view.ViewCompat.
package androidx.core.view;

import android.view.View;

public final class ViewCompat {
    /** The listener gets the framework's insets of v, wrapped; what it returns goes back to the framework. */
    public static void setOnApplyWindowInsetsListener(View v, OnApplyWindowInsetsListener listener) {
        v.setOnApplyWindowInsetsListener((view, insets) ->
                listener.onApplyWindowInsets(view, new WindowInsetsCompat(insets)).toWindowInsets());
    }
}
