package com.dranemex.kjlajfgnrty.fragemtn;

import androidx.recyclerview.widget.RecyclerView;

import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import n0.I_2;

/**
 * Scroll listener for a card stack that returns to the first card once the last one is reached.
 */
public final class CardStackScrollListener extends I_2 {
    @Override
    public final void a(RecyclerView recyclerView, int newState) {
        CardStackLayoutManager manager = (CardStackLayoutManager) recyclerView.getLayoutManager();
        // With no layout manager attached there is nothing to compare, so it returns.
        if (manager == null) {
            return;
        }

        // Once scrolling stops on the last card, go back to the first one
        if (newState == 0) {
            if (manager.s.f == manager.B() - 1) {
                recyclerView.a0(0);
            }
        }
    }
}
