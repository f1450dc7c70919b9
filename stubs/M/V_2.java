// Stand-in for the static view map of androidx.core.view.ViewCompat under the shrunk name M.V_2.
package M;

import android.view.View;

import java.util.WeakHashMap;

public final class V_2 {
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();
}
