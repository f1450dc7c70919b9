// Stand-in for Cloud Firestore's Assert (shrunk N2.b_2).
package N2;

public final class b_2 {
    public static void g(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("INTERNAL ASSERTION FAILED: " + message);
        }
    }
}
