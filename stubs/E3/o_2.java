// Stand-in for the view command interface (boolean e(View)) of the Material library under the shrunk name E3.o_2.
package E3;

import android.view.View;

public interface o_2 {
    boolean e(View view);
}
