package com.dranemex.kjlajfgnrty.fragemtn;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatRoomRepository;
import app.chat.RandomUsersCallback;
import app.user.list.UserNameAdapter;

import com.dranemex.kjlajfgnrty.base.ChatRoom;
import com.dranemex.kjlajfgnrty.base.User;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One class serves two interfaces, and target is cast per method: the random users callback
 * expects a MessagesFragment (mode 1), the chatRooms value listener a ChatRoomRepository (mode 3).
 */
public final class FirestoreCallback implements RandomUsersCallback, ValueEventListener {
    public final Object target;
    public final int mode;

    public FirestoreCallback(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    /** Shows the users in the Messages top row. */
    @Override
    public void onRandomUsers(ArrayList<User> randomUsers) {
        MessagesFragment fragment = (MessagesFragment) target;
        fragment.titleAdapter = new UserNameAdapter();
        fragment.titleAdapter.users = randomUsers;
        fragment.binding.chatList.setLayoutManager(new LinearLayoutManager(RecyclerView.HORIZONTAL));
        fragment.binding.chatList.setAdapter(fragment.titleAdapter);
        fragment.titleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNoUsers() {
        Log.d("MessagesFragment", "no users for the top row");
    }

    /** Each child of chatRooms becomes a ChatRoom whose id is the child's key. */
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        List<ChatRoom> chatRooms = new ArrayList<>();
        for (DataSnapshot child : snapshot.getChildren()) {
            ChatRoom chatRoom = child.getValue(ChatRoom.class);
            chatRoom.setChatRoomId(child.getKey());
            chatRooms.add(chatRoom);
        }
        ((ChatRoomRepository) target).messagesFragment.onChatRoomsChanged(chatRooms);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        ((ChatRoomRepository) target).messagesFragment.onError(error.getMessage());
    }
}
