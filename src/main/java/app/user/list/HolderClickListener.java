package app.user.list;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dranemex.kjlajfgnrty.base.AutomaticRemove;
import com.dranemex.kjlajfgnrty.base.ChatUser;
import com.dranemex.kjlajfgnrty.base.NearbyRemove;
import com.dranemex.kjlajfgnrty.base.User;
import com.dranemex.kjlajfgnrty.ui.ChatActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Opens the chat with the holder's user. mode 1 (a Nearby grid item) also posts NearbyRemove and
 * mode 3 (an Automatic card) AutomaticRemove, each with the holder's position; mode 2 (a name in
 * the Messages top row) only opens the chat.
 */
public final class HolderClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final User user;
    public final int mode;

    public HolderClickListener(RecyclerView.ViewHolder holder, User user, int mode) {
        this.holder = holder;
        this.user = user;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        openChat(view, user, avatarId(view, user));
        switch (mode) {
            case 1:
                EventBus.getDefault().post(new NearbyRemove(holder.getAdapterPosition()));
                break;
            case 3:
                EventBus.getDefault().post(new AutomaticRemove(holder.getAdapterPosition()));
                break;
            default:
        }
    }

    /** The mipmap "img" plus the user's imagurl, 0 when there is none. */
    public static int avatarId(View view, User user) {
        return view.getResources().getIdentifier("img" + user.getImagurl(), "mipmap",
                view.getContext().getPackageName());
    }

    /** Every list opens a chat here: ChatActivity with the user as a ChatUser under "chat". */
    static void openChat(View view, User user, int imageHead) {
        ChatUser chatUser = new ChatUser();
        chatUser.id = user.getId();
        chatUser.name = user.getUsername();
        chatUser.imageHead = imageHead;
        chatUser.about = user.getAboutme();
        chatUser.age = user.getAge();
        Intent intent = new Intent(view.getContext(), ChatActivity.class);
        intent.putExtra("chat", chatUser);
        view.getContext().startActivity(intent);
    }
}
