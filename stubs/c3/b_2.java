// Stand-in for the Realtime Database's DatabaseException (shrunk c3.b_2).
package c3;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
