/*
 * Receives either a ChatRoom or an error message string from its caller.
 */
package app.chat;

import com.dranemex.kjlajfgnrty.base.ChatRoom;

public interface ChatRoomCallback {
    void onChatRoomDetailsReceived(ChatRoom chatRoom);
    void onError(String errorMessage);
}
