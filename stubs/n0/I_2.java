// Stand-in for androidx.recyclerview.widget.RecyclerView.OnScrollListener under its shrunk name n0.I_2.
package n0;

import androidx.recyclerview.widget.RecyclerView;

public abstract class I_2 {
    /** onScrollStateChanged (0 idle). */
    public abstract void a(RecyclerView recyclerView, int newState);
}
