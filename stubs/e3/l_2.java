// Stand-in for the iterator over a Realtime Database path's keys (shrunk e3.l_2).
package e3;

import java.util.Iterator;

public final class l_2 implements Iterator<p3.c_2> {
    private final h3.f_2 path;
    private int next;

    public l_2(h3.f_2 path) {
        this.path = path;
    }

    @Override
    public boolean hasNext() {
        return next < path.a.size();
    }

    @Override
    public p3.c_2 next() {
        return p3.c_2.d(path.a.get(next++));
    }
}
