/*
 * Holds the avatar, name and about views of one detail row; the adapter fills these public fields
 * after construction, so they are null until then.
 */
package app.user.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public final class UserDetailViewHolder extends RecyclerView.ViewHolder {
    /**
     * 1.头像
     * 2.用户名
     * 3.详细个人信息
     * */
    public ShapeableImageView image;
    public TextView name, about;

    public UserDetailViewHolder(View itemView) {
        super(itemView);
    }
}
