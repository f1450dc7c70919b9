package com.dranemex.kjlajfgnrty.base;

/**
 * Carries the index that onAutomaticRemove removes from the automatic user list.
 */
public class AutomaticRemove {
    public int pos;

    public AutomaticRemove(int pos) {
        this.pos = pos;
    }
}
