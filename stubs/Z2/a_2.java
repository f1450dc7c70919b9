// Stand-in for Firebase Authentication's user info (shrunk Z2.a_2): a the uid.
package Z2;

public final class a_2 {
    public final String a;

    public a_2(String uid) {
        a = uid;
    }
}
