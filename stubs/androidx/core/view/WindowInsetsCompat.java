// Stand-in for androidx.core.view.WindowInsetsCompat: wraps the framework's WindowInsets.
package androidx.core.view;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public class WindowInsetsCompat {
    private final WindowInsets insets;

    public WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    /**
     * Needs API 30's WindowInsets.getInsets(int); androidx also works on older API levels.
     */
    public Insets getInsets(int typeMask) {
        return Insets.toCompatInsets(insets.getInsets(typeMask));
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }

    public static final class Type {
        public static int systemBars() {
            return WindowInsets.Type.systemBars();
        }
    }
}
