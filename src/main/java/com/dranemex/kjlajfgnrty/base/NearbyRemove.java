package com.dranemex.kjlajfgnrty.base;

/**
 * Carries the index that onNearbyRemove removes from the nearby user list.
 */
public class NearbyRemove {
    public int pos;

    public NearbyRemove(int pos) {
        this.pos = pos;
    }
}
