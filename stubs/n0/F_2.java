// Stand-in for androidx.recyclerview.widget.RecyclerView.LayoutManager under its shrunk name n0.F_2.
package n0;

import androidx.recyclerview.widget.RecyclerView;

import recycler.RecyclerAdapter;

public abstract class F_2 {
    /** The RecyclerView this manager lays out (set by its setLayoutManager), or null. */
    public RecyclerView recyclerView;

    /** getItemCount: the adapter's item count, 0 without one. */
    public int B() {
        RecyclerAdapter adapter = recyclerView == null ? null : recyclerView.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** smoothScrollToPosition: scrolls to position, then reports the idle state (0) to the scroll listeners. */
    public void z0(RecyclerView recyclerView, int position) {
        recyclerView.a0(position);
        recyclerView.dispatchOnScrollStateChanged(0);
    }
}
