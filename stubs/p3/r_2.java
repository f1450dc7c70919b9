// Stand-in for the Realtime Database's Node (shrunk p3.r_2): a plain value a (sorted maps of keys to
// values, or a leaf) and its priority node b (null: none).
package p3;

public final class r_2 {
    public final Object a;
    public final r_2 b;

    public r_2(Object value, r_2 priority) {
        a = value;
        b = priority;
    }
}
