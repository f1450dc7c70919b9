// Stand-in for the ads library's utilities under the shrunk name z1.M_2.
package z1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class M_2 {
    /** Opens uri with an ACTION_VIEW intent (in a new task when context is not an Activity). */
    public static void p(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
