// Stand-in for the Realtime Database's Path (shrunk h3.f_2): the keys from the root down.
package h3;

import java.util.ArrayList;
import java.util.List;

public final class f_2 {
    public final List<String> a = new ArrayList<>();

    /** Parses "a/b"; empty segments (leading, trailing or doubled "/") are skipped. */
    public f_2(String path) {
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                a.add(key);
            }
        }
    }

    public f_2 v(p3.c_2 child) {
        f_2 path = new f_2("");
        path.a.addAll(a);
        path.a.add(child.a);
        return path;
    }

    public boolean isEmpty() {
        return a.isEmpty();
    }

    /** The last key, or null for the root. */
    public p3.c_2 y() {
        return a.isEmpty() ? null : p3.c_2.d(a.get(a.size() - 1));
    }

    /** The first key, or null for the root. */
    public p3.c_2 z() {
        return a.isEmpty() ? null : p3.c_2.d(a.get(0));
    }

    @Override
    public String toString() {
        return "/" + String.join("/", a);
    }
}
