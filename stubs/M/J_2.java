// Stand-in for androidx.core.view.ViewCompat under its shrunk name M.J_2.
package M;

import android.view.View;

public final class J_2 {
    /** setOnApplyWindowInsetsListener: the listener gets view's insets; what it returns goes back to the framework. */
    public static void u(View view, r_2 listener) {
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.a(v, new A0_2(insets)).a.insets);
    }
}
