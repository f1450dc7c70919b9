package app.user.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The fields stay null until the adapter's onCreateViewHolder looks them up.
 */
public final class UserCardViewHolder extends RecyclerView.ViewHolder {
    public ShapeableImageView avatarImage;
    public TextView usernameText, ageText;
    public TextView actionButton, positionButton, detailButton;

    public UserCardViewHolder(View itemView) {
        super(itemView);
    }
}
