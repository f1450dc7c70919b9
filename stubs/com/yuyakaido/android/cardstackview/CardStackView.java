// Stand-in for com.yuyakaido.android.cardstackview.CardStackView: shows the top card only.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {
    public CardStackView(Context context) {
        super(context);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The item at the top position (s.f), none once the top is past the last card. */
    @Override
    public void showItems() {
        removeAllViews();
        CardStackLayoutManager manager = (CardStackLayoutManager) getLayoutManager();
        if (getAdapter() != null && manager != null && manager.s.f < getAdapter().getItemCount()) {
            addItem(manager.s.f);
        }
    }

    /** Makes position the top card. */
    @Override
    public void scrollToPosition(int position) {
        ((CardStackLayoutManager) getLayoutManager()).s.f = position;
        showItems();
    }
}
