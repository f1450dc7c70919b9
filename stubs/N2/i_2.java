// Stand-in for FirebaseApp (shrunk N2.i_2): the default app, its options read from the app's string
// resources (as the SDK reads its generated values) and its Realtime Database component.
package N2;

import android.content.Context;

public final class i_2 {
    private static i_2 instance;
    public final j_2 c;
    private final c3.f_2 database = new c3.f_2(this);
    private boolean deleted;

    private i_2(j_2 options) {
        c = options;
    }

    /**
     * Robolectric makes a new Application for every test, so each call sets up the default app
     * anew from that context; the one it replaces counts as deleted.
     */
    public static synchronized i_2 initializeApp(Context context) {
        if (instance != null) {
            instance.deleted = true;
        }
        instance = new i_2(new j_2(string(context, "firebase_database_url"), string(context, "project_id")));
        return instance;
    }

    private static String string(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getResources().getString(id);
    }

    public static synchronized i_2 e() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    public void b() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    /** The component of this type, or null when the app has none. */
    public Object c(Class<?> type) {
        return type == c3.f_2.class ? database : null;
    }
}
