/*
 * Serializable data holder for a chat room: an ID, participant flags keyed by string, and messages
 * keyed by string, with plain getters and setters.
 */
package com.dranemex.kjlajfgnrty.base;

import java.io.Serializable;
import java.util.Map;

public class ChatRoom implements Serializable {
    private String chatRoomId;
    private Map<String, Boolean> participants;
    private Map<String, Message> messages;

    // Getters
    public String getChatRoomId() { return chatRoomId; }
    /**
     * Getters return the stored maps themselves, so a caller that changes them changes this room.
     */
    public Map<String, Boolean> getParticipants() { return participants; }
    public Map<String, Message> getMessages() { return messages; }

    // Setters
    public void setChatRoomId(String chatRoomId) { this.chatRoomId = chatRoomId; }
    public void setParticipants(Map<String, Boolean> participants) { this.participants = participants; }
    public void setMessages(Map<String, Message> messages) { this.messages = messages; }

    /**
     * Prints both maps in full, including every message.
     */
    @Override
    public String toString() {
        return "ChatRoom{" +
                "chatRoomId='" + chatRoomId + '\'' +
                ", participants=" + participants +
                ", messages=" + messages +
                '}';
    }
}
