/*
 * Builds a Realtime Database reference to the chatRooms path at construction. It resolves the
 * database URL from the default app's options and obtains the database instance for that URL. It
 * then fills that instance's field c once and stores the resulting reference in chatRoomRef.
 */
package app.chat;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.dranemex.kjlajfgnrty.fragemtn.MessagesFragment;

import k3.m_2;

public final class ChatRoomRepository {
    public final c3.c_2 chatRoomRef;
    public MessagesFragment messagesFragment;

    public ChatRoomRepository() {
        N2.i_2 app = N2.i_2.e();
        app.b();
        String str = app.c.c;
        if (str == null) {
            app.b();
            if (app.c.g == null) {
                throw new c3.b_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder sb = new StringBuilder("https://");
            app.b();
            sb.append(app.c.g);
            sb.append("-default-rtdb.firebaseio.com");
            str = sb.toString();
        }
        c3.e_2 database;
        // Lookup runs under the class lock. An empty URL or a URL carrying a path throws c3.b_2
        // before component.a is asked for an instance.
        synchronized (c3.e_2.class) {
            if (TextUtils.isEmpty(str)) {
                throw new c3.b_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            c3.f_2 component = (c3.f_2) app.c(c3.f_2.class);
            Preconditions.checkNotNull(component, "Firebase Database component is not present.");
            k3.g parsedUrl = k3.l_2.d(str);
            // The URL must point to the database root, without a path
            if (!parsedUrl.b.isEmpty()) {
                throw new c3.b_2("Specified Database URL '" + str
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.b.toString());
            }
            database = component.a(parsedUrl.a);
        }
        // Locking the instance means its field c is created at most once when several repositories
        // are built concurrently.
        synchronized (database) {
            if (database.c == null) {
                database.a.getClass();
                database.c = h3.l_2.a(database.b, database.a);
            }
        }
        m_2.b("chatRooms");
        this.chatRoomRef = new c3.c_2(database.c, new h3.f_2("chatRooms"));
    }
}
