// Stand-in for the Realtime Database's DatabaseReference (shrunk c3.c_2): a repo and a path in it.
package c3;

import com.google.firebase.database.ValueEventListener;

public class c_2 {
    public final h3.Repo a;
    public final h3.f_2 b;

    public c_2(h3.Repo repo, h3.f_2 path) {
        a = repo;
        b = path;
    }

    /** The reference at child (one key or a "a/b" path) below this one. */
    public c_2 b(String child) {
        k3.m_2.b(child);
        return new c_2(a, new h3.f_2(b + "/" + child));
    }

    /** Adds a value listener: it hears the current value, then every change at or below this path. */
    public ValueEventListener a(ValueEventListener listener) {
        a.addEventCallback(b, listener);
        return listener;
    }
}
