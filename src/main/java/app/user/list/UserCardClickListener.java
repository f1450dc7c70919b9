package app.user.list;

import android.view.View;

import com.dranemex.kjlajfgnrty.base.User;

/**
 * A card (built from its position) or its details button (built from the resolved avatar id):
 * both open the chat with the card's user.
 */
public final class UserCardClickListener implements View.OnClickListener {
    public final int imageHead;
    public final User user;

    public UserCardClickListener(UserCardViewHolder holder, User user, int position) {
        this(HolderClickListener.avatarId(holder.itemView, user), user, holder);
    }

    public UserCardClickListener(int imageHead, User user, UserCardViewHolder holder) {
        this.imageHead = imageHead;
        this.user = user;
    }

    @Override
    public void onClick(View view) {
        HolderClickListener.openChat(view, user, imageHead);
    }
}
