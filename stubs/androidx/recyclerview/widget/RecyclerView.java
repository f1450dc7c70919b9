// Stand-in for androidx.recyclerview.widget.RecyclerView: a LinearLayout of one item view per adapter position.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import n0.F_2;
import n0.I_2;
import recycler.RecyclerAdapter;
import recycler.RecyclerViewHolder;

public class RecyclerView extends LinearLayout {
    /** The layout manager. */
    public F_2 v;
    /** Layout suppressed (suppressLayout); nothing sets it. */
    public boolean E;
    private RecyclerAdapter adapter;
    private final ArrayList<I_2> scrollListeners = new ArrayList<>();
    private int scrollTarget = -1;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(F_2 layout) {
        v = layout;
        layout.recyclerView = this;
        if (layout instanceof LinearLayoutManager) {
            setOrientation(((LinearLayoutManager) layout).getOrientation());
        }
        showItems();
    }

    public F_2 getLayoutManager() {
        return v;
    }

    public void setAdapter(RecyclerAdapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        showItems();
    }

    public RecyclerAdapter getAdapter() {
        return adapter;
    }

    /** Nothing to do: the item views are measured anew on every layout. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /** addOnScrollListener. */
    public void h(I_2 listener) {
        scrollListeners.add(listener);
    }

    /** scrollToPosition: at the next layout the item at position is scrolled into view. */
    public void a0(int position) {
        scrollTarget = position;
        requestLayout();
    }

    /** Tells the scroll listeners the new scroll state (0 idle). */
    public void dispatchOnScrollStateChanged(int state) {
        for (I_2 listener : scrollListeners) {
            listener.a(this, state);
        }
    }

    /** Replaces the item views: one per position, none without an adapter and a layout manager. */
    public void showItems() {
        removeAllViews();
        if (adapter != null && v != null) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                addItem(i);
            }
        }
    }

    protected void addItem(int position) {
        RecyclerViewHolder holder = adapter.onCreateViewHolder(this);
        adapter.bindViewHolder(holder, position);
        addView(holder.itemView);
    }

    /** Items take their full size along the list; what does not fit is reached by scrolling. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        boolean vertical = getOrientation() == VERTICAL;
        super.onMeasure(vertical ? widthSpec : free, vertical ? free : heightSpec);
        setMeasuredDimension(resolveSize(getMeasuredWidth(), widthSpec), resolveSize(getMeasuredHeight(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (scrollTarget >= 0 && scrollTarget < getChildCount()) {
            View item = getChildAt(scrollTarget);
            View last = getChildAt(getChildCount() - 1);
            boolean vertical = getOrientation() == VERTICAL;
            int start = vertical ? item.getTop() : item.getLeft();
            int end = vertical ? last.getBottom() - getHeight() : last.getRight() - getWidth();
            int offset = Math.max(0, Math.min(start, end));
            scrollTo(vertical ? 0 : offset, vertical ? offset : 0);
            scrollTarget = -1;
        }
    }
}
