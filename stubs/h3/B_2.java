// Stand-in for the Realtime Database's ValidationPath (shrunk h3.B_2): the keys of a write location
// (a) and their length in bytes (b), checked against the limits on depth and key path length.
package h3;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public final class B_2 {
    public List a;
    public int b;

    /** The UTF-8 length of s. */
    public static int f(CharSequence s) {
        return s.toString().getBytes(StandardCharsets.UTF_8).length;
    }

    public void c() {
        if (a.size() > 32) {
            throw new c3.b_2("Path specified exceeds the maximum depth that can be written (32) or object contains a cycle " + this);
        }
        if (b > 768) {
            throw new c3.b_2("Data has a key path longer than 768 bytes (" + b + ").");
        }
    }

    /** Checks the path of every key below the location in value. */
    public void g(Object value) {
        check(l3.b_2.f(value));
    }

    private void check(Object value) {
        if (!(value instanceof Map)) {
            return;
        }
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            String key = String.valueOf(entry.getKey());
            if (key.startsWith(".")) {
                continue;
            }
            int length = (a.isEmpty() ? 0 : 1) + f(key);
            a.add(key);
            b += length;
            c();
            check(entry.getValue());
            a.remove(a.size() - 1);
            b -= length;
        }
    }

    @Override
    public String toString() {
        return a.isEmpty() ? "" : "in path '" + String.join("/", a) + "'";
    }
}
