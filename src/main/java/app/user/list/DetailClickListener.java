package app.user.list;

import android.view.View;

import com.dranemex.kjlajfgnrty.base.User;

/**
 * A row of the Messages list: opens the chat with its user.
 */
public final class DetailClickListener implements View.OnClickListener {
    public final User user;
    public final int imageHead;

    public DetailClickListener(User user, int imageHead, UserDetailViewHolder holder) {
        this.user = user;
        this.imageHead = imageHead;
    }

    @Override
    public void onClick(View view) {
        HolderClickListener.openChat(view, user, imageHead);
    }
}
