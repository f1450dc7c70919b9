// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder as the app's recycler package names it.
package recycler;

import android.view.View;

public class RecyclerViewHolder {
    public final View itemView;
    int position = -1;

    public RecyclerViewHolder(View itemView) {
        this.itemView = itemView;
    }

    /** The position this holder was last bound at, -1 before that. */
    public final int getAdapterPosition() {
        return position;
    }
}
