/*
 * Resets a card stack list to its first item once scrolling settles and a value read from its
 * CardStackLayoutManager equals the last adapter index.
 */
package com.dranemex.kjlajfgnrty.fragemtn;

import androidx.recyclerview.widget.RecyclerView;

import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

public final class CardStackScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        CardStackLayoutManager manager = (CardStackLayoutManager) recyclerView.getLayoutManager();
        if (manager == null) {
            return;
        }

        // Once scrolling stops on the last card, go back to the first one
        if (newState == 0) {
            // newState 0 is the idle scroll state; with 5 items the value must equal 4 for the
            // jump to happen.
            if (manager.s.f == manager.getItemCount() - 1) {
                recyclerView.scrollToPosition(0);
            }
        }
    }
}
