// Stand-in for the Realtime Database's ChildKey (shrunk p3.c_2): one key of a path, a.
package p3;

public final class c_2 {
    public final String a;

    private c_2(String key) {
        a = key;
    }

    public static c_2 d(String key) {
        return new c_2(key);
    }
}
