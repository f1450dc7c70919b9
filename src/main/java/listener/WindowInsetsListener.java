package listener;

import M.A0_2;
import M.r_2;

import android.view.View;

import com.dranemex.kjlajfgnrty.fragemtn.MessagesFragment;
import com.dranemex.kjlajfgnrty.fragemtn.MineFragment;

/**
 * Insets listener of a fragment's view: mode 20 is MessagesFragment's, any other MineFragment's.
 */
public final class WindowInsetsListener implements r_2 {
    public final int mode;

    public WindowInsetsListener(int mode) {
        this.mode = mode;
    }

    @Override
    public A0_2 a(View view, A0_2 insets) {
        switch (mode) {
            case 20:
                return MessagesFragment.applyWindowInsets(view, insets);
            default:
                return MineFragment.applyWindowInsets(view, insets);
        }
    }
}
