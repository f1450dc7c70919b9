package com.dranemex.kjlajfgnrty.base;

/**
 * HomeFragment.onRemoveModel never reads pos; it always advances one card.
 */
public class RemoveModel {
    public int pos;

    public RemoveModel(int pos) {
        this.pos = pos;
    }

}
