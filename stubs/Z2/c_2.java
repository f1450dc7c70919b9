// Stand-in for Firebase Authentication's user implementation (shrunk Z2.c_2): b its user info.
package Z2;

public final class c_2 extends Y2.l_2 {
    public final a_2 b;

    public c_2(a_2 info) {
        b = info;
    }
}
