package listener;

import android.view.View;

import app.user.list.UserCardViewHolder;

/**
 * The card's action button: toggles its liked (selected) state, which its background shows.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final UserCardViewHolder holder;
    public final int kind;

    public ActionClickListener(UserCardViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        holder.actionButton.setSelected(!holder.actionButton.isSelected());
    }
}
