// Stand-in for the Realtime Database's Pair (shrunk k3.f_2).
package k3;

public final class f_2<A, B> {
    public final A a;
    public final B b;

    public f_2(A first, B second) {
        a = first;
        b = second;
    }
}
