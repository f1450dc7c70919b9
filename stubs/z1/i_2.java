// Stand-in for the ads library's class holding a Context under the shrunk name z1.i_2.
package z1;

import android.content.Context;

public final class i_2 {
    public final Context a;

    public i_2(Context a) {
        this.a = a;
    }
}
