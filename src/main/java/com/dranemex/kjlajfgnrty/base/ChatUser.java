/*
 * Serializable chat-profile record with public mutable fields and a toString that prints them all;
 * nothing is checked on assignment.
 */
package com.dranemex.kjlajfgnrty.base;

import java.io.Serializable;

public class ChatUser implements Serializable {
    public String id;
    public String name;
    public int imageHead;

    public String about;
    public String time;

    public int age;

    /**
     * imageHead is an int but is printed inside quotes like the string fields.
     */
    @Override
    public String toString() {
        return "ChatUser{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", imageHead='" + imageHead + '\'' +
                ", about='" + about + '\'' +
                ", time='" + time + '\'' +
                ", age=" + age +
                '}';
    }
}
