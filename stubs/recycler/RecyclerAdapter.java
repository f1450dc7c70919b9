// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter as the app's recycler package names it.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAdapter {
    /** The RecyclerView showing this adapter (set by its setAdapter), or null. */
    public RecyclerView recyclerView;

    public abstract RecyclerViewHolder onCreateViewHolder(RecyclerView parent);

    public abstract void onBindViewHolder(RecyclerViewHolder holder, int position);

    public abstract int getItemCount();

    /** Binds holder at position, which its getAdapterPosition() then gives. */
    public final void bindViewHolder(RecyclerViewHolder holder, int position) {
        holder.position = position;
        onBindViewHolder(holder, position);
    }

    /** notifyDataSetChanged: the RecyclerView makes and binds its item views again. */
    public final void c() {
        if (recyclerView != null) {
            recyclerView.showItems();
        }
    }
}
