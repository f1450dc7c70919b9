// Stand-in for Firebase Authentication's FirebaseUser (shrunk Y2.l_2): a signed-in user.
package Y2;

public abstract class l_2 {
}
