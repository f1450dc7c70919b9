/*
 * Holds one public, mutable int position set through its constructor.
 */
package com.dranemex.kjlajfgnrty.base;

public class AddChat {
    public int pos;

    public AddChat(int pos) {
        this.pos = pos;
    }
}
