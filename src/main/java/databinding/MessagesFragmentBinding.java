package databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_messages: the empty placeholder and the top row of users.
 */
public final class MessagesFragmentBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout emptyLayout;
    public final RecyclerView chatList;

    public MessagesFragmentBinding(ConstraintLayout rootView, FrameLayout emptyLayout, RecyclerView chatList) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.chatList = chatList;
    }
}
