/*
 * Holds the name and avatar views of one name row; the adapter assigns both after construction, so
 * they are null until then.
 */
package app.user.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public final class UserNameViewHolder extends RecyclerView.ViewHolder {
    public TextView name;
    public ShapeableImageView image;

    public UserNameViewHolder(View itemView) {
        super(itemView);
    }
}
