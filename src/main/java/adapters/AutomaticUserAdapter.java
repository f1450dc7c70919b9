/*
 * Shows the Automatic tab's users as cards with avatar, name and age, reading userList, which must
 * be set before the list is displayed. onCreateViewHolder looks up each card's views once into a
 * UserCardViewHolder. Each bind fills those views and attaches a HolderClickListener in mode 3, so
 * a tap opens the chat and posts AutomaticRemove with the card's position.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.user.list.HolderClickListener;
import app.user.list.UserCardViewHolder;

import com.bumptech.glide.Glide;
import com.dranemex.kjlajfgnrty.R;
import com.dranemex.kjlajfgnrty.base.User;

import java.util.List;


/**
 * The Automatic tab's cards: avatar, name and age. Tapping a card opens the chat and posts
 * AutomaticRemove with its position.
 */
public final class AutomaticUserAdapter extends RecyclerView.Adapter {
    public List<User> userList;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_user_cards, parent, false);
        UserCardViewHolder holder = new UserCardViewHolder(view);
        // Looked up here once per inflated card, because UserCardViewHolder leaves these fields
        // null.
        holder.avatarImage = view.findViewById(R.id.recycle_user_imageview);
        holder.usernameText = view.findViewById(R.id.recycle_user_name);
        holder.ageText = view.findViewById(R.id.cards_age);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserCardViewHolder cardHolder = (UserCardViewHolder) holder;
        User user = userList.get(position);
        cardHolder.usernameText.setText(user.getUsername());
        // The number and the text are joined with no space, so age 25 shows as "25years old".
        cardHolder.ageText.setText(user.getAge() + "years old");
        // avatarId yields 0 when no mipmap img plus imagurl exists, for example for a gallery
        // photo user with imagurl 0.
        Glide.with(holder.itemView.getContext()).load(HolderClickListener.avatarId(holder.itemView, user))
                .into(cardHolder.avatarImage);
        holder.itemView.setOnClickListener(new HolderClickListener(cardHolder, user, 3));
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }
}
