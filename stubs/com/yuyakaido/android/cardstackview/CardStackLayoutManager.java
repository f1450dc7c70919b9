// Stand-in for com.yuyakaido.android.cardstackview.CardStackLayoutManager.
package com.yuyakaido.android.cardstackview;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    /** The stack settings. */
    public final o4.a_2 r_3 = new o4.a_2();
    /** The stack state. */
    public final State s = new State();

    public CardStackLayoutManager(Context context) {
    }

    public static final class State {
        /** The top card's position. */
        public int f;
    }
}
