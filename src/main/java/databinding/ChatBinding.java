/*
 * Holds the chat screen's views as public final fields set once: the message list, the input row
 * with its text field and send button, the partner's avatar and name, and the back button.
 */
package databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of activity_chat. The bottom frame is only required to exist.
 */
public final class ChatBinding {
    public final ConstraintLayout rootView;
    public final EditText inputText;
    public final ImageView back;
    public final LinearLayout inputLayout;
    public final ShapeableImageView avatar;
    public final RecyclerView recyclerView;
    public final ImageView send;
    public final TextView nameText;

    /**
     * The bottom frame comes second in the argument list although it has no field, so argument
     * order differs from field order; callers must follow this signature, not the field list.
     */
    public ChatBinding(ConstraintLayout rootView, FrameLayout bottomFrame, EditText inputText, ImageView back,
                       LinearLayout inputLayout, ShapeableImageView avatar, RecyclerView recyclerView, ImageView send,
                       TextView nameText) {
        this.rootView = rootView;
        this.inputText = inputText;
        this.back = back;
        this.inputLayout = inputLayout;
        this.avatar = avatar;
        this.recyclerView = recyclerView;
        this.send = send;
        this.nameText = nameText;
    }
}
