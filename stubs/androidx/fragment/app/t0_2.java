// Stand-in for the string helpers the app calls under the shrunk name androidx.fragment.app.t0_2.
package androidx.fragment.app;

public final class t0_2 {
    /** The text followed by the number: n(3, "img") gives "img3". */
    public static String n(int number, String text) {
        return text + number;
    }

    /** The two texts joined. */
    public static String o(String first, String second) {
        return first + second;
    }
}
