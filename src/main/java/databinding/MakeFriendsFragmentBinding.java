/*
 * Holds the make-friends screen's views: two selectable cards with their labels, two content
 * layouts that are swapped between, a card stack and a recycler list.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.yuyakaido.android.cardstackview.CardStackView;

/**
 * Views of fragment_make_friends.
 */
public final class MakeFriendsFragmentBinding {
    public final ConstraintLayout rootView;
    public final TextView tvAutomatic;
    /**
     * In HomeTest a click on cardNearby sets this layout GONE and layoutNearby VISIBLE, and a
     * click on cardAutomatic reverses it.
     */
    public final LinearLayout layoutAutomatic;
    public final LinearLayout layoutNearby;
    public final LinearLayout cardAutomatic;
    public final LinearLayout cardNearby;
    /**
     * The selected tab's label turns #EE001F and the other's black, as HomeTest checks in both
     * directions.
     */
    public final TextView tvNearby;
    public final CardStackView automaticCardStack;
    public final RecyclerView nearbyRecyclerView;

    public MakeFriendsFragmentBinding(ConstraintLayout rootView, TextView tvAutomatic, LinearLayout layoutAutomatic,
                                      LinearLayout layoutNearby, LinearLayout cardAutomatic, LinearLayout cardNearby,
                                      TextView tvNearby, CardStackView automaticCardStack, RecyclerView nearbyRecyclerView) {
        this.rootView = rootView;
        this.tvAutomatic = tvAutomatic;
        this.layoutAutomatic = layoutAutomatic;
        this.layoutNearby = layoutNearby;
        this.cardAutomatic = cardAutomatic;
        this.cardNearby = cardNearby;
        this.tvNearby = tvNearby;
        this.automaticCardStack = automaticCardStack;
        this.nearbyRecyclerView = nearbyRecyclerView;
    }
}
