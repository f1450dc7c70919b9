// Stand-in for androidx.recyclerview.widget.RecyclerView: a LinearLayout of one item view per adapter position.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {
    /** The layout manager. */
    public LayoutManager mLayout;
    /** Layout suppressed (suppressLayout); nothing sets it. */
    public boolean mLayoutSuppressed;
    private Adapter adapter;
    private final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    private int scrollTarget = -1;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager layout) {
        mLayout = layout;
        layout.recyclerView = this;
        if (layout instanceof LinearLayoutManager) {
            setOrientation(((LinearLayoutManager) layout).getOrientation());
        }
        showItems();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        showItems();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** Nothing to do: the item views are measured anew on every layout. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    /** At the next layout the item at position is scrolled into view. */
    public void scrollToPosition(int position) {
        scrollTarget = position;
        requestLayout();
    }

    /** Tells the scroll listeners the new scroll state (0 idle). */
    public void dispatchOnScrollStateChanged(int state) {
        for (OnScrollListener listener : scrollListeners) {
            listener.onScrollStateChanged(this, state);
        }
    }

    /** Replaces the item views: one per position, none without an adapter and a layout manager. */
    public void showItems() {
        removeAllViews();
        if (adapter != null && mLayout != null) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                addItem(i);
            }
        }
    }

    protected void addItem(int position) {
        ViewHolder holder = adapter.onCreateViewHolder(this);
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

    public abstract static class Adapter {
        /** The RecyclerView showing this adapter (set by its setAdapter), or null. */
        public RecyclerView recyclerView;

        public abstract ViewHolder onCreateViewHolder(RecyclerView parent);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();

        /** Binds holder at position, which its getAdapterPosition() then gives. */
        public final void bindViewHolder(ViewHolder holder, int position) {
            holder.position = position;
            onBindViewHolder(holder, position);
        }

        /** The RecyclerView makes and binds its item views again. */
        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.showItems();
            }
        }
    }

    public static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The position this holder was last bound at, -1 before that. */
        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
        /** The RecyclerView this manager lays out (set by its setLayoutManager), or null. */
        public RecyclerView recyclerView;

        /** The adapter's item count, 0 without one. */
        public int getItemCount() {
            Adapter adapter = recyclerView == null ? null : recyclerView.getAdapter();
            return adapter == null ? 0 : adapter.getItemCount();
        }

        /** Scrolls to position, then reports the idle state (0) to the scroll listeners. */
        public void smoothScrollToPosition(RecyclerView recyclerView, int position) {
            recyclerView.scrollToPosition(position);
            recyclerView.dispatchOnScrollStateChanged(0);
        }
    }

    public abstract static class OnScrollListener {
        /** newState 0: idle. */
        public abstract void onScrollStateChanged(RecyclerView recyclerView, int newState);
    }
}
