// Stand-in for com.yuyakaido.android.cardstackview.CardStackLayoutManager.
package com.yuyakaido.android.cardstackview;

import android.content.Context;

import n0.F_2;

public class CardStackLayoutManager extends F_2 {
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
