// Stand-in for androidx.core.view.OnApplyWindowInsetsListener under the name M.r_2 (the type M.J_2.u takes).
package M;

import android.view.View;

public interface r_2 {
    A0_2 a(View view, A0_2 insets);
}
