// Stand-in for androidx.core.view.WindowInsetsCompat under its shrunk name M.A0_2.
package M;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public final class A0_2 {
    public final Impl a;

    public A0_2(WindowInsets insets) {
        a = new Impl(insets);
    }

    /** Holds the framework's insets. */
    public static final class Impl {
        public final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        /** The insets of the given types (7: the system bars). */
        public Insets f(int typeMask) {
            return Insets.toCompatInsets(insets.getInsets(typeMask));
        }
    }
}
