/*
 * Holds the age screen's views, including the NumberPicker the age is chosen with, as public final
 * fields filled once by the constructor.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.shawnlin.numberpicker.NumberPicker;

/**
 * Views of activity_age. The top frame is only required to exist.
 */
public final class AgeBinding {
    public final ConstraintLayout rootView;
    public final NumberPicker agePicker;
    public final LinearLayout next;
    public final ImageView back;
    public final TextView login;

    /**
     * Nothing is checked here: a null argument leaves that field null, and the frame sits fifth of
     * the six arguments, just before login.
     */
    public AgeBinding(ConstraintLayout rootView, NumberPicker agePicker, LinearLayout next, ImageView back,
                      FrameLayout topLayout, TextView login) {
        this.rootView = rootView;
        this.agePicker = agePicker;
        this.next = next;
        this.back = back;
        this.login = login;
    }
}
