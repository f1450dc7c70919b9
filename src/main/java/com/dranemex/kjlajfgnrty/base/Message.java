/*
 * Holds one chat message as a Serializable bean: the sender's id, its text and a long timestamp.
 * ChatAdapter compares getSenderId with the signed-in user's id to decide which side a row is
 * drawn on.
 */
package com.dranemex.kjlajfgnrty.base;

import java.io.Serializable;

/**
 * One chat message. The no-argument constructor and the setters are for the database's mapper.
 */
public class Message implements Serializable {
    private String senderId;
    private String text;
    private long timestamp;

    /**
     * Leaves the strings null and the timestamp 0 until the setters fill them.
     */
    public Message() {
    }

    public Message(String senderId, String text, long timestamp) {
        this.senderId = senderId;
        this.text = text;
        this.timestamp = timestamp;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getText() {
        return text;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
