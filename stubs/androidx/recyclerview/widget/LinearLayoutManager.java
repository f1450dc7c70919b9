// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: items in a row (0) or a column (1).
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    private final int orientation;

    public LinearLayoutManager(Context context) {
        this(RecyclerView.VERTICAL);
    }

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }
}
