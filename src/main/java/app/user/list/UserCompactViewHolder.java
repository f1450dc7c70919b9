/*
 * Holds the avatar and name views of one compact row; the adapter assigns both fields right after
 * construction, so they are null until then.
 */
package app.user.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public final class UserCompactViewHolder extends RecyclerView.ViewHolder {
    /**
     * 1.头像
     * 2.用户名
     * */
    public ShapeableImageView image;
    public TextView name;
    public UserCompactViewHolder(View itemView) {
        super(itemView);
    }
}
