// Stand-in for androidx.recyclerview.widget.GridLayoutManager: shown as a single column.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager() {
        super(RecyclerView.VERTICAL);
    }
}
