// Stand-in for FirebaseDatabase (shrunk c3.e_2): a repo info (the database URL), its app and its
// repo, which the caller creates once through h3.l_2.a.
package c3;

public final class e_2 {
    public final String a;
    public final N2.i_2 b;
    public h3.Repo c;

    public e_2(String repoInfo, N2.i_2 app) {
        a = repoInfo;
        b = app;
    }
}
