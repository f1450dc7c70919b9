package com.dranemex.kjlajfgnrty.fragemtn;

import app.chat.ChatRoomCallback;

import com.dranemex.kjlajfgnrty.base.ChatRoom;
import com.dranemex.kjlajfgnrty.base.EventChat;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import org.greenrobot.eventbus.EventBus;

/**
 * Value listener of chatRooms/<room id>: delivers the room, whose id is the snapshot's key, then
 * posts EventChat so MessagesFragment refreshes. A room that doesn't exist yet goes to onError.
 */
public final class DataListener implements ValueEventListener {
    public final ChatRoomCallback callback;
    public final int mode;

    public DataListener(ChatRoomCallback callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (!snapshot.exists()) {
            callback.onError("Chat room " + snapshot.getKey() + " does not exist");
            return;
        }
        ChatRoom chatRoom = snapshot.getValue(ChatRoom.class);
        chatRoom.setChatRoomId(snapshot.getKey());
        callback.onChatRoomDetailsReceived(chatRoom);
        EventBus.getDefault().post(new EventChat());
    }

    @Override
    public void onCancelled(DatabaseError error) {
        callback.onError(error.getMessage());
    }
}
