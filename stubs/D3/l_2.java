// Stand-in for an alert dialog builder of the Material library under the shrunk name D3.l_2.
package D3;

import android.app.AlertDialog;
import android.content.Context;

import f.d_2;

public final class l_2 {
    private final Context context;
    /** The dialog's parameters. */
    public final d_2 c = new d_2();

    public l_2(Context context) {
        this.context = context;
    }

    /** create: a framework AlertDialog from the parameters. */
    public AlertDialog c() {
        return new AlertDialog.Builder(context)
                .setIcon(c.c)
                .setTitle(c.e)
                .setMessage(c.g)
                .setPositiveButton(c.h, c.i)
                .setNegativeButton(c.j, c.k)
                .create();
    }
}
