// Stand-in for the alert dialog parameters (AlertController.AlertParams) under the shrunk name f.d_2.
package f;

import android.content.DialogInterface;

public final class d_2 {
    /** Icon resource id. */
    public int c;
    /** Title and message. */
    public CharSequence e, g;
    /** Positive button text and listener. */
    public CharSequence h;
    public DialogInterface.OnClickListener i;
    /** Negative button text and listener. */
    public CharSequence j;
    public DialogInterface.OnClickListener k;
}
