/*
 * Pairs the home fragment's root layout with the CardStackView that holds its user cards.
 */
package databinding;

import android.widget.LinearLayout;

import com.yuyakaido.android.cardstackview.CardStackView;

/**
 * Views of fragment_home.
 */
public final class HomeFragmentBinding {
    public final LinearLayout rootView;
    public final CardStackView cardStackView;

    public HomeFragmentBinding(LinearLayout rootView, CardStackView cardStackView) {
        this.rootView = rootView;
        this.cardStackView = cardStackView;
    }
}
