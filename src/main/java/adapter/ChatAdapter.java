/*
 * Binds chat messages to rows and aligns each row to the end or the start, depending on whether
 * its sender id equals the signed-in user's id. The three public fields must be set before the
 * RecyclerView asks for items: getItemCount reads messageList, and each bind reads user and
 * chatUser. The partner's avatar comes from chatUser.imageHead. The user's own avatar comes from
 * the bundled mipmap named "img" plus imagurl, or, when imagurl is 0, from the Uri stored under
 * "photoUriKey".
 */
package adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dranemex.kjlajfgnrty.R;
import com.dranemex.kjlajfgnrty.base.ChatUser;
import com.dranemex.kjlajfgnrty.base.Message;
import com.dranemex.kjlajfgnrty.base.User;
import com.dranemex.kjlajfgnrty.util.PreferenceUtils;

import java.util.List;


/**
 * One row per message: the signed-in user's own on the right with their avatar, the partner's on
 * the left with chatUser.imageHead.
 */
public final class ChatAdapter extends RecyclerView.Adapter {
    public List<Message> messageList;
    public User user;
    public ChatUser chatUser;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_chat, parent, false);
        return new RecyclerView.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Message message = messageList.get(position);
        LinearLayout row = (LinearLayout) holder.itemView;
        ImageView partnerAvatar = row.findViewById(R.id.chat_partner_avatar);
        ImageView ownAvatar = row.findViewById(R.id.chat_own_avatar);
        ((TextView) row.findViewById(R.id.chat_text)).setText(message.getText());
        // Uses equals on the user's id, so a message with a null sender id is drawn as the
        // partner's.
        boolean own = user.getId().equals(message.getSenderId());
        row.setGravity(own ? Gravity.END : Gravity.START);
        // Both avatar views get a visibility on every bind because rows are recycled and would
        // otherwise keep the previous message's state.
        partnerAvatar.setVisibility(own ? View.GONE : View.VISIBLE);
        ownAvatar.setVisibility(own ? View.VISIBLE : View.GONE);
        if (!own) {
            Glide.with(row).load(chatUser.imageHead).into(partnerAvatar);
        } else if (user.getImagurl() != 0) {
            // imagurl 0 marks a gallery photo, as PhotoActivity sets it. Any other value names a
            // mipmap: imagurl 3 looks up img3.
            int id = row.getResources().getIdentifier("img" + user.getImagurl(), "mipmap",
                    row.getContext().getPackageName());
            Glide.with(row).load(id).into(ownAvatar);
        } else {
            Glide.with(row).load(PreferenceUtils.getUriFromPreferences(row.getContext(), "photoUriKey")).into(ownAvatar);
        }
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }
}
