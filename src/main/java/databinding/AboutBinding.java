/*
 * Holds the about screen's views as public final fields, so callers reach each one directly
 * instead of looking it up by id.
 */
package databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of activity_about. The top frame is only required to exist.
 */
public final class AboutBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout next;
    public final EditText aboutText;
    public final ImageView back;
    public final TextView login;

    /**
     * Arguments follow a fixed order with the top frame between back and login, so callers must
     * pass the six views in exactly this order.
     */
    public AboutBinding(ConstraintLayout rootView, LinearLayout next, EditText aboutText, ImageView back,
                        FrameLayout topLayout, TextView login) {
        this.rootView = rootView;
        this.next = next;
        this.aboutText = aboutText;
        this.back = back;
        this.login = login;
    }
}
