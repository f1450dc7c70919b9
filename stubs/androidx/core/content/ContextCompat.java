// Stand-in for androidx.core.content.ContextCompat (the number-picker library calls it).
package androidx.core.content;

import android.content.Context;

public final class ContextCompat {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
