/*
 * Routes a view's window insets to one of two static handlers, chosen by the mode fixed at
 * construction, and returns whatever that handler returns.
 */
package listener;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;

import com.dranemex.kjlajfgnrty.fragemtn.MessagesFragment;
import com.dranemex.kjlajfgnrty.fragemtn.MineFragment;

/**
 * Insets listener of a fragment's view: mode 20 is MessagesFragment's, any other MineFragment's.
 */
public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    public final int mode;

    public WindowInsetsListener(int mode) {
        this.mode = mode;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Only the exact value 20 selects MessagesFragment's handler; 0, negative and every other
        // value fall to MineFragment's.
        switch (mode) {
            case 20:
                return MessagesFragment.applyWindowInsets(view, insets);
            default:
                return MineFragment.applyWindowInsets(view, insets);
        }
    }
}
