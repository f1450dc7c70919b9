// Stand-in for Cloud Firestore's LocalStore (shrunk z3.g): mutation queue c, overlay cache d and
// local documents view f.
package z3;

public final class g {
    public final t_2 c = new t_2();
    public final e_2.DocumentOverlayCache d = new e_2.DocumentOverlayCache();
    public final e_2 f = new e_2(c, d);
}
