package app.user.list;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import recycler.RecyclerViewHolder;

/**
 * name and image stay null until UserNameAdapter.onCreateViewHolder fills them.
 */
public final class UserNameViewHolder extends RecyclerViewHolder {
    public TextView name;
    public ShapeableImageView image;

    public UserNameViewHolder(View itemView) {
        super(itemView);
    }
}
